/*
 * Connects BuyStore's view fields to the views in its layout and wires up the back arrow,
 * following ButterKnife's binding pattern. The one-argument constructor searches the activity's
 * window decor view. The two-argument constructor looks up every view by id and installs a
 * debounced click listener that forwards to BuyStore.back. unbind reverses all of this: it clears
 * the target and every bound field, detaches the back listener, and may run only once.
 */
package com.evdaren.physicswallah.activity.offers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdaren.physicswallah.R;

public class BuyStore_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means unbind has already run.
   */
  public BuyStore target;

  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  public View backBtnView;

  @UiThread
  public BuyStore_ViewBinding(BuyStore target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it. setContentView must therefore already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyStore_ViewBinding(final BuyStore target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the id is missing or the view cannot be
    // cast. A layout change that breaks a field therefore fails at binding time rather than later.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.durationTv2 = Utils.findRequiredViewAsType(source, R.id.duration_tv_2, "field 'durationTv2'", TextView.class);
    target.couponCodeEdt = Utils.findRequiredViewAsType(source, R.id.couponCodeEdt, "field 'couponCodeEdt'", TextInputEditText.class);
    target.applyCoupon = Utils.findRequiredViewAsType(source, R.id.applyCouponBtn, "field 'applyCoupon'", MaterialButton.class);
    target.summaryName = Utils.findRequiredViewAsType(source, R.id.summaryName, "field 'summaryName'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
    target.currentPriceTv = Utils.findRequiredViewAsType(source, R.id.currentPrice_tv, "field 'currentPriceTv'", TextView.class);
    target.currentPriceTv2 = Utils.findRequiredViewAsType(source, R.id.currentPrice_tv_2, "field 'currentPriceTv2'", TextView.class);
    target.amountDetail = Utils.findRequiredViewAsType(source, R.id.amountDetail, "field 'amountDetail'", TextView.class);
    target.buyNowBtn = Utils.findRequiredViewAsType(source, R.id.buyNowBtn, "field 'buyNowBtn'", MaterialButton.class);
    target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.details_tv_title, "field 'detailsTitle'", TextView.class);
    target.detailsDesc = Utils.findRequiredViewAsType(source, R.id.details_tv_desc, "field 'detailsDesc'", TextView.class);
    target.applyCouponMessage = Utils.findRequiredViewAsType(source, R.id.applyCouponMessage, "field 'applyCouponMessage'", TextView.class);
    target.appliedCouponLayout = Utils.findRequiredViewAsType(source, R.id.appliedCouponLayout, "field 'appliedCouponLayout'", RelativeLayout.class);
    target.appliedCoupon = Utils.findRequiredViewAsType(source, R.id.appliedCoupon, "field 'appliedCoupon'", TextView.class);
    target.crossCoupon = Utils.findRequiredViewAsType(source, R.id.crossCoupon, "field 'crossCoupon'", ImageView.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discountLayout_rl, "field 'discountLayout'", RelativeLayout.class);
    target.couponDiscount = Utils.findRequiredViewAsType(source, R.id.couponDiscount, "field 'couponDiscount'", TextView.class);
    target.couponEdtLayout = Utils.findRequiredViewAsType(source, R.id.coupon_edt_layout, "field 'couponEdtLayout'", TextInputLayout.class);
    target.initialDiscountLayout = Utils.findRequiredViewAsType(source, R.id.discount_rl, "field 'initialDiscountLayout'", RelativeLayout.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'back'");
    backBtnView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a rapid double tap
    // leads to a single back call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing the fields makes a second unbind call hit the
    // IllegalStateException instead of clearing the fields again.
    BuyStore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.durationTv2 = null;
    target.couponCodeEdt = null;
    target.applyCoupon = null;
    target.summaryName = null;
    target.originalPrice = null;
    target.currentPriceTv = null;
    target.currentPriceTv2 = null;
    target.amountDetail = null;
    target.buyNowBtn = null;
    target.detailsTitle = null;
    target.detailsDesc = null;
    target.applyCouponMessage = null;
    target.appliedCouponLayout = null;
    target.appliedCoupon = null;
    target.crossCoupon = null;
    target.discountLayout = null;
    target.couponDiscount = null;
    target.couponEdtLayout = null;
    target.initialDiscountLayout = null;
    target.discountTv = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
