/*
 * Puts five views of the bottom sheet layout into BuyTogetherBottomSheet's fields in the
 * constructor and nulls them in unbind. Each lookup is required, so construction fails on the
 * first missing or mistyped view. target going null marks the binding as spent.
 */
package com.evdaren.physicswallah.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the 5 views of buy_together_bottom_sheet for BuyTogetherBottomSheet. unbind() clears them
 * again and may run only once.
 */
public class BuyTogetherBottomSheet_ViewBinding implements Unbinder {
  public BuyTogetherBottomSheet target;

  @UiThread
  public BuyTogetherBottomSheet_ViewBinding(BuyTogetherBottomSheet target, View source) {
    this.target = target;

    // buyTogetherRcv must be a RecyclerView at buy_together_rcv.
    target.buyTogetherRcv = Utils.findRequiredViewAsType(source, R.id.buy_together_rcv, "field 'buyTogetherRcv'", RecyclerView.class);
    // The ids mix case, e.g. addOn_price_tv and addOn_layout_ll, and must match the layout
    // exactly.
    target.addOnPriceTv = Utils.findRequiredViewAsType(source, R.id.addOn_price_tv, "field 'addOnPriceTv'", TextView.class);
    target.addOnLayoutLl = Utils.findRequiredViewAsType(source, R.id.addOn_layout_ll, "field 'addOnLayoutLl'", LinearLayout.class);
    // buyNowBtn requires a MaterialButton, not just any button, at buy_now_btn.
    target.buyNowBtn = Utils.findRequiredViewAsType(source, R.id.buy_now_btn, "field 'buyNowBtn'", MaterialButton.class);
    target.dismissIv = Utils.findRequiredViewAsType(source, R.id.dismiss_iv, "field 'dismissIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyTogetherBottomSheet target = this.target;
    // A second unbind call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields become null. The sheet must not use them until bound again.
    target.buyTogetherRcv = null;
    target.addOnPriceTv = null;
    target.addOnLayoutLl = null;
    target.buyNowBtn = null;
    target.dismissIv = null;
  }
}
