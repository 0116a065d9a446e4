/*
 * Binds the element_date layout, whose LinearLayout root is also exposed as dateMonthLl, together
 * with two TextViews and an ImageView found beneath it. inflate builds the tree and calls bind.
 * bind takes the root and then finds three children by id, throwing a NullPointerException with
 * the first missing id's name.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ElementDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * When built by bind this is the same view as rootView.
   */
  @NonNull
  public final LinearLayout dateMonthLl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView downArrowIv;

  @NonNull
  public final TextView monthTv;

  public ElementDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dateMonthLl,
      @NonNull TextView dateTv, @NonNull ImageView downArrowIv, @NonNull TextView monthTv) {
    this.rootView = rootView;
    this.dateMonthLl = dateMonthLl;
    this.dateTv = dateTv;
    this.downArrowIv = downArrowIv;
    this.monthTv = monthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned; attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.element_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementDateBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error path with the id of the missing view.
    int id;
    missingId: {
      // Taken from the root rather than searched for, since findChildViewById looks only below the
      // root. The cast runs before id is set, so a root of another type fails with
      // ClassCastException, never with the missing-view message.
      LinearLayout dateMonthLl = (LinearLayout) rootView;

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.down_arrow_iv;
      ImageView downArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (downArrowIv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      return new ElementDateBinding((LinearLayout) rootView, dateMonthLl, dateTv, downArrowIv,
          monthTv);
    }
    // Names only the first absent view, e.g. com.evdaren.physicswallah:id/date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
