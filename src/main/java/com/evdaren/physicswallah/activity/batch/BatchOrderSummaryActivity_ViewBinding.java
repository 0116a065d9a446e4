/*
 * Binds BatchOrderSummaryActivity's views with ButterKnife, following the library's
 * generated-binding pattern. The constructor looks up each view by id, stores it in the activity's
 * matching @BindView field, and attaches a debouncing click listener on the pay now button that
 * calls proceedForOrderCreation. unbind reverses this by nulling every field and removing the
 * listener. It can run only once per binding, because the target reference is cleared on the first
 * call.
 */
package com.evdaren.physicswallah.activity.batch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class BatchOrderSummaryActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can clear the activity's fields; it is null once unbind has run.
     */
    public BatchOrderSummaryActivity target;

    /**
     * Held only so unbind can detach its click listener, since the button has no field on the
     * activity.
     */
    public View payNowBtn;

    @UiThread
    public BatchOrderSummaryActivity_ViewBinding(BatchOrderSummaryActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BatchOrderSummaryActivity_ViewBinding(final BatchOrderSummaryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so a layout change surfaces at bind time rather than as a later null.
        target.batchPosterIv = Utils.findRequiredViewAsType(source, R.id.batch_poster_iv, "field 'batchPosterIv'", ImageView.class);
        target.batchNameTv = Utils.findRequiredViewAsType(source, R.id.batch_name_tv, "field 'batchNameTv'", TextView.class);
        target.batchCrossedPriceTv = Utils.findRequiredViewAsType(source, R.id.batch_crossedPrice_tv, "field 'batchCrossedPriceTv'", TextView.class);
        target.batchPriceTv = Utils.findRequiredViewAsType(source, R.id.batch_price_tv, "field 'batchPriceTv'", TextView.class);
        target.bookCv = Utils.findRequiredViewAsType(source, R.id.book_cv, "field 'bookCv'", CardView.class);
        target.bookPosterIv = Utils.findRequiredViewAsType(source, R.id.book_poster_iv, "field 'bookPosterIv'", ImageView.class);
        target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.book_name_tv, "field 'bookNameTv'", TextView.class);
        target.bookCrossedPriceTv = Utils.findRequiredViewAsType(source, R.id.book_crossedPrice_tv, "field 'bookCrossedPriceTv'", TextView.class);
        target.bookPriceTv = Utils.findRequiredViewAsType(source, R.id.book_price_tv, "field 'bookPriceTv'", TextView.class);
        target.rewardImageIv = Utils.findRequiredViewAsType(source, R.id.reward_image_iv, "field 'rewardImageIv'", ImageView.class);
        target.rewardPointLayout = Utils.findRequiredViewAsType(source, R.id.reward_pt_cv, "field 'rewardPointLayout'", CardView.class);
        target.rewardPointTv = Utils.findRequiredViewAsType(source, R.id.reward_pt_tv, "field 'rewardPointTv'", TextView.class);
        target.rewardCantUseTv = Utils.findRequiredViewAsType(source, R.id.reward_cant_use_tv, "field 'rewardCantUseTv'", TextView.class);
        target.rewardBtn = Utils.findRequiredViewAsType(source, R.id.reward_btn, "field 'rewardBtn'", CardView.class);
        target.rewardBtnTv = Utils.findRequiredViewAsType(source, R.id.reward_btn_tv, "field 'rewardBtnTv'", TextView.class);
        target.couponEdt = Utils.findRequiredViewAsType(source, R.id.coupon_et, "field 'couponEdt'", EditText.class);
        target.couponBtn = Utils.findRequiredViewAsType(source, R.id.coupon_btn, "field 'couponBtn'", CardView.class);
        target.couponAppliedCard = Utils.findRequiredViewAsType(source, R.id.coupon_applied_cv, "field 'couponAppliedCard'", CardView.class);
        target.subtotalTv = Utils.findRequiredViewAsType(source, R.id.subtotal_tv, "field 'subtotalTv'", TextView.class);
        target.shippingTv = Utils.findRequiredViewAsType(source, R.id.shipping_tv, "field 'shippingTv'", TextView.class);
        target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
        target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
        target.shippingPriceLayout = Utils.findRequiredViewAsType(source, R.id.shipping_rl, "field 'shippingPriceLayout'", RelativeLayout.class);
        target.couponDiscountTv = Utils.findRequiredViewAsType(source, R.id.coupon_discount_tv, "field 'couponDiscountTv'", TextView.class);
        target.couponCodeCv = Utils.findRequiredViewAsType(source, R.id.coupon_code_cv, "field 'couponCodeCv'", CardView.class);
        target.couponCrossBtn = Utils.findRequiredViewAsType(source, R.id.coupon_cross_iv, "field 'couponCrossBtn'", CardView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
        target.rewardsAppliedCv = Utils.findRequiredViewAsType(source, R.id.rewards_applied_cv, "field 'rewardsAppliedCv'", CardView.class);
        target.discountText = Utils.findRequiredViewAsType(source, R.id.discount_text, "field 'discountText'", TextView.class);
        // The description string names the bound method and appears in the exception if
        // pay_now_btn is absent.
        view = Utils.findRequiredView(source, R.id.pay_now_btn, "method 'proceedForOrderCreation'");
        payNowBtn = view;
        // ButterKnife's debouncing listener drops extra taps that arrive before it re-enables,
        // which limits duplicate order-creation requests from rapid double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.proceedForOrderCreation(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing the field, so a second unbind call finds null
        // and throws instead of silently doing nothing.
        BatchOrderSummaryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity holds no view references after unbinding.
        target.batchPosterIv = null;
        target.batchNameTv = null;
        target.batchCrossedPriceTv = null;
        target.batchPriceTv = null;
        target.bookCv = null;
        target.bookPosterIv = null;
        target.bookNameTv = null;
        target.bookCrossedPriceTv = null;
        target.bookPriceTv = null;
        target.rewardImageIv = null;
        target.rewardPointLayout = null;
        target.rewardPointTv = null;
        target.rewardCantUseTv = null;
        target.rewardBtn = null;
        target.rewardBtnTv = null;
        target.couponEdt = null;
        target.couponBtn = null;
        target.couponAppliedCard = null;
        target.subtotalTv = null;
        target.shippingTv = null;
        target.discountTv = null;
        target.totalTv = null;
        target.shippingPriceLayout = null;
        target.couponDiscountTv = null;
        target.couponCodeCv = null;
        target.couponCrossBtn = null;
        target.backBtn = null;
        target.rewardsAppliedCv = null;
        target.discountText = null;

        // Removes the listener before dropping the reference, so the button no longer calls back
        // into the activity.
        payNowBtn.setOnClickListener(null);
        payNowBtn = null;
    }
}
