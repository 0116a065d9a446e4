/*
 * Gives typed access to the image and slide-number text of the element_slides layout, whose root
 * is a RelativeLayout. inflate builds the layout and hands its root to bind. bind looks up
 * image_iv and then slide_no_tv, and throws a NullPointerException with the resource name of the
 * first one missing.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ElementSlidesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView slideNoTv;

  public ElementSlidesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageIv,
      @NonNull TextView slideNoTv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.slideNoTv = slideNoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSlidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_slides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSlidesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path can report exactly which id failed.
    int id;
    missingId: {
      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.slide_no_tv;
      TextView slideNoTv = ViewBindings.findChildViewById(rootView, id);
      if (slideNoTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A missing child is therefore reported
      // before a wrong root type would be.
      return new ElementSlidesBinding((RelativeLayout) rootView, imageIv, slideNoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
