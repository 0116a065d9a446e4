/*
 * Gives typed access to the views of the activity_payment layout, whose root is a LinearLayout.
 * The inflate overloads create the tree and pass its root to bind. bind looks up eight child views
 * by id and builds the final-field binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout paytmRl;

  @NonNull
  public final RelativeLayout razorPayRl;

  @NonNull
  public final LinearLayout tabLl;

  /**
   * Saves each reference unchanged; only bind guarantees they are non-null.
   */
  public ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull ImageView backBtnIv, @NonNull ImageView image, @NonNull ImageView image2,
      @NonNull TextView nameTv, @NonNull RelativeLayout paytmRl,
      @NonNull RelativeLayout razorPayRl, @NonNull LinearLayout tabLl) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.backBtnIv = backBtnIv;
    this.image = image;
    this.image2 = image2;
    this.nameTv = nameTv;
    this.paytmRl = paytmRl;
    this.razorPayRl = razorPayRl;
    this.tabLl = tabLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the parent only supplies LayoutParams and the returned view is
    // the layout root that bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // Example: if amount_tv and back_btn_iv exist but image does not, the block breaks with id
    // equal to R.id.image, and the error names image.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Here the id image_2 maps to the field image2, with the underscore dropped.
      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.paytm_rl;
      RelativeLayout paytmRl = ViewBindings.findChildViewById(rootView, id);
      if (paytmRl == null) {
        break missingId;
      }

      id = R.id.razor_pay_rl;
      RelativeLayout razorPayRl = ViewBindings.findChildViewById(rootView, id);
      if (razorPayRl == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityPaymentBinding((LinearLayout) rootView, amountTv, backBtnIv, image, image2,
          nameTv, paytmRl, razorPayRl, tabLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
