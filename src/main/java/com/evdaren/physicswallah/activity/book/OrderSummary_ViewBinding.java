/*
 * Binds OrderSummary's view fields to its layout and releases them again. The one-argument
 * constructor searches the activity's window decor view. The two-argument one looks up each id in
 * source and stores the view in the matching public field of target. unbind clears those fields
 * and may be called only once.
 */
package com.evdaren.physicswallah.activity.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class OrderSummary_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which marks the bindings as cleared.
   */
  public OrderSummary target;

  @UiThread
  public OrderSummary_ViewBinding(OrderSummary target) {
    // The decor view contains the content set by setContentView, so the layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSummary_ViewBinding(OrderSummary target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view has another class;
    // the quoted field name serves only that error message. The ids must match the @BindView ids
    // declared on OrderSummary's fields.
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.districtTv = Utils.findRequiredViewAsType(source, R.id.district_tv, "field 'districtTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.pinCodeTv = Utils.findRequiredViewAsType(source, R.id.pinCode_tv, "field 'pinCodeTv'", TextView.class);
    target.editAddressBtn = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editAddressBtn'", LinearLayout.class);
    target.summaryName = Utils.findRequiredViewAsType(source, R.id.summaryName, "field 'summaryName'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
    target.deliveryChargeTv = Utils.findRequiredViewAsType(source, R.id.delivery_charge_tv, "field 'deliveryChargeTv'", TextView.class);
    target.currentPriceTv = Utils.findRequiredViewAsType(source, R.id.currentPrice_tv, "field 'currentPriceTv'", TextView.class);
    target.totalAmountTv = Utils.findRequiredViewAsType(source, R.id.total_amount_tv, "field 'totalAmountTv'", TextView.class);
    target.purchaseBtn = Utils.findRequiredViewAsType(source, R.id.purchase_btn, "field 'purchaseBtn'", MaterialButton.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discountLayout_rl, "field 'discountLayout'", RelativeLayout.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
    target.addOnRcv = Utils.findRequiredViewAsType(source, R.id.add_on_rcv, "field 'addOnRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSummary target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, all of OrderSummary's view fields are null and must not be used.
    target.areaTv = null;
    target.districtTv = null;
    target.cityTv = null;
    target.stateTv = null;
    target.pinCodeTv = null;
    target.editAddressBtn = null;
    target.summaryName = null;
    target.originalPrice = null;
    target.deliveryChargeTv = null;
    target.currentPriceTv = null;
    target.totalAmountTv = null;
    target.purchaseBtn = null;
    target.discountLayout = null;
    target.discountTv = null;
    target.backBtn = null;
    target.addOnRcv = null;
  }
}
