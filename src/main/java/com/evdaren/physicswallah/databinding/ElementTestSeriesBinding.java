/*
 * Holds typed references to the element_test_series layout: a LinearLayout root with explore and
 * subscribe cards, a name block, position, description and title texts, an image and a side view.
 * inflate builds the layout and passes its root to bind, which is also usable on a view already
 * inflated from that layout. bind takes the root as layoutLl and looks up eight children in a
 * fixed order. It throws a NullPointerException naming the first id not found. Every field is set
 * from one bind call, so a returned binding has no absent views.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ElementTestSeriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView exploreCv;

  @NonNull
  public final LinearLayout layoutLl;

  @NonNull
  public final RelativeLayout nameLl;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final View sideView;

  @NonNull
  public final CardView subscribeCv;

  @NonNull
  public final TextView testDescTv;

  @NonNull
  public final ImageView testImageIv;

  @NonNull
  public final TextView testNameTv;

  public ElementTestSeriesBinding(@NonNull LinearLayout rootView, @NonNull CardView exploreCv,
      @NonNull LinearLayout layoutLl, @NonNull RelativeLayout nameLl,
      @NonNull TextView positionTv, @NonNull View sideView, @NonNull CardView subscribeCv,
      @NonNull TextView testDescTv, @NonNull ImageView testImageIv, @NonNull TextView testNameTv) {
    this.rootView = rootView;
    this.exploreCv = exploreCv;
    this.layoutLl = layoutLl;
    this.nameLl = nameLl;
    this.positionTv = positionTv;
    this.sideView = sideView;
    this.subscribeCv = subscribeCv;
    this.testDescTv = testDescTv;
    this.testImageIv = testImageIv;
    this.testNameTv = testNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attachment. Adding to the parent is left to the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.element_test_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTestSeriesBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it identifies the failed one.
    int id;
    missingId: {
      id = R.id.explore_cv;
      CardView exploreCv = ViewBindings.findChildViewById(rootView, id);
      if (exploreCv == null) {
        break missingId;
      }

      // layoutLl is the root cast, not a lookup. A root that is not a LinearLayout throws
      // ClassCastException after explore_cv was found.
      LinearLayout layoutLl = (LinearLayout) rootView;

      id = R.id.name_ll;
      RelativeLayout nameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.side_view;
      // Looked up as plain View, so any widget type with the side_view id is accepted.
      View sideView = ViewBindings.findChildViewById(rootView, id);
      if (sideView == null) {
        break missingId;
      }

      id = R.id.subscribe_cv;
      CardView subscribeCv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCv == null) {
        break missingId;
      }

      id = R.id.test_desc_tv;
      TextView testDescTv = ViewBindings.findChildViewById(rootView, id);
      if (testDescTv == null) {
        break missingId;
      }

      id = R.id.test_image_iv;
      ImageView testImageIv = ViewBindings.findChildViewById(rootView, id);
      if (testImageIv == null) {
        break missingId;
      }

      id = R.id.test_name_tv;
      TextView testNameTv = ViewBindings.findChildViewById(rootView, id);
      if (testNameTv == null) {
        break missingId;
      }

      // rootView is passed as both root and layoutLl, so those fields refer to one view.
      return new ElementTestSeriesBinding((LinearLayout) rootView, exploreCv, layoutLl, nameLl,
          positionTv, sideView, subscribeCv, testDescTv, testImageIv, testNameTv);
    }
    // If test_desc_tv and test_image_iv were both absent, the message would name test_desc_tv, the
    // earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
