/*
 * Binds the views of the element_video layout, whose root is a CardView, into final fields so
 * callers can reach the preview image and title without repeated lookups. Both inflate overloads
 * create the layout and hand its root to bind. bind can also be called on a view that is already
 * inflated. It finds each required child by id and throws if any is absent.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ElementVideoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imagePreviewIv;

  /**
   * Same object as rootView, because bind passes the root cast to CardView for both fields.
   */
  @NonNull
  public final CardView layoutCv;

  @NonNull
  public final TextView titleTv;

  public ElementVideoBinding(@NonNull CardView rootView, @NonNull ImageView imagePreviewIv,
      @NonNull CardView layoutCv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.imagePreviewIv = imagePreviewIv;
    this.layoutCv = layoutCv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root without adding it. Attaching happens only through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.element_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_preview_iv;
      ImageView imagePreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewIv == null) {
        break missingId;
      }

      // No lookup here, since this field is the root itself. id is not changed, so a later miss
      // still reports its own id.
      CardView layoutCv = (CardView) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ElementVideoBinding((CardView) rootView, imagePreviewIv, layoutCv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
