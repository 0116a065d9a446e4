/*
 * Binds the About Us layout to typed fields: inflate builds the view tree and hands its root to
 * bind, which finds the text view, back image and toolbar by ID and wraps them with the root. A
 * view that cannot be found stops binding with a NullPointerException naming its ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView aboutUsTv;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final RelativeLayout toolbar;

  public ActivityAboutUsBinding(@NonNull NestedScrollView rootView, @NonNull TextView aboutUsTv,
      @NonNull ImageView backBtnIv, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.aboutUsTv = aboutUsTv;
    this.backBtnIv = backBtnIv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the call returns the layout root rather than parent; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.about_us_tv;
      TextView aboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTv == null) {
        break missingId;
      }

      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new ActivityAboutUsBinding((NestedScrollView) rootView, aboutUsTv, backBtnIv, toolbar);
    }
    // getResourceName turns the numeric ID into its resource name for the message, so a missing
    // toolbar is reported by a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
