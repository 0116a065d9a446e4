/*
 * Gives typed access to the ConstraintLayout root and seven child views of the
 * element_buy_together layout. The inflate overloads create the tree from that layout and hand it
 * to bind. bind resolves each child by id in declaration order and builds the binding only if all
 * are present; otherwise it throws a NullPointerException with the resource name of the first
 * missing id. Fields are final and set once, so a binding stays tied to the one view tree it was
 * made from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ElementBuyTogetherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final LinearLayout addLayoutLl;

  @NonNull
  public final TextView addTxtTv;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  /**
   * No null checks happen here, because bind is the path that guarantees each argument was found
   * in the tree.
   */
  public ElementBuyTogetherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIv,
      @NonNull LinearLayout addLayoutLl, @NonNull TextView addTxtTv, @NonNull TextView authorTv,
      @NonNull ImageView previewImage, @NonNull TextView priceTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.addLayoutLl = addLayoutLl;
    this.addTxtTv = addTxtTv;
    this.authorTv = authorTv;
    this.previewImage = previewImage;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementBuyTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is inflated without a container's
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementBuyTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than parent, and
    // parent is given only so suitable layout params can be generated.
    View root = inflater.inflate(R.layout.element_buy_together, parent, false);
    // Needs a non-null parent when true, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementBuyTogetherBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error path with the id of the missing view.
    int id;
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.add_layout_ll;
      LinearLayout addLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (addLayoutLl == null) {
        break missingId;
      }

      id = R.id.add_txt_tv;
      TextView addTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (addTxtTv == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead.
      return new ElementBuyTogetherBinding((ConstraintLayout) rootView, addIv, addLayoutLl, addTxtTv,
          authorTv, previewImage, priceTv, titleTv);
    }
    // Resolves the integer id to its full resource name for the message; id always holds the last
    // lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
