/*
 * Holds typed references to the buy-together bottom sheet: the add-on row and its price text, the
 * buy button, the item list and the dismiss icon. The inflate overloads create the view tree and
 * hand it to bind. bind looks up each required child in a fixed order and either returns a filled
 * holder or throws naming the first child it could not find. Callers show the sheet through
 * getRoot and wire behaviour through the public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public final class BuyTogetherBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addOnLayoutLl;

  @NonNull
  public final TextView addOnPriceTv;

  @NonNull
  public final MaterialButton buyNowBtn;

  @NonNull
  public final RecyclerView buyTogetherRcv;

  @NonNull
  public final ImageView dismissIv;

  public BuyTogetherBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addOnLayoutLl, @NonNull TextView addOnPriceTv,
      @NonNull MaterialButton buyNowBtn, @NonNull RecyclerView buyTogetherRcv,
      @NonNull ImageView dismissIv) {
    this.rootView = rootView;
    this.addOnLayoutLl = addOnLayoutLl;
    this.addOnPriceTv = addOnPriceTv;
    this.buyNowBtn = buyNowBtn;
    this.buyTogetherRcv = buyTogetherRcv;
    this.dismissIv = dismissIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyTogetherBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for sheets inflated without a container; no parent means no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyTogetherBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be computed; attaching is left to the
    // explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.buy_together_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyTogetherBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each one writes its ID into id first, so the thrown
    // message reports whichever required view is missing earliest. Example: with buy_now_btn
    // absent, id stops at R.id.buy_now_btn and buy_together_rcv and dismiss_iv are not checked.
    missingId: {
      id = R.id.addOn_layout_ll;
      LinearLayout addOnLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (addOnLayoutLl == null) {
        break missingId;
      }

      id = R.id.addOn_price_tv;
      TextView addOnPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (addOnPriceTv == null) {
        break missingId;
      }

      id = R.id.buy_now_btn;
      MaterialButton buyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.id.buy_together_rcv;
      RecyclerView buyTogetherRcv = ViewBindings.findChildViewById(rootView, id);
      if (buyTogetherRcv == null) {
        break missingId;
      }

      id = R.id.dismiss_iv;
      ImageView dismissIv = ViewBindings.findChildViewById(rootView, id);
      if (dismissIv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here after all five children were found.
      return new BuyTogetherBottomSheetBinding((LinearLayout) rootView, addOnLayoutLl, addOnPriceTv,
          buyNowBtn, buyTogetherRcv, dismissIv);
    }
    // Only a break reaches this point, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
