/*
 * Gives an activity typed, ready-made references to the views of the batch order summary screen,
 * so it does not have to look each one up itself. inflate builds the view tree from
 * R.layout.activity_batch_order_summary, can optionally add it to a parent, and then always passes
 * the root to bind. bind finds every required child view by id, in a fixed order. If all of them
 * are found, it hands them to the constructor, which stores them in final fields; getRoot later
 * returns the root. If any id is absent, bind stops at the first gap and throws instead of
 * returning a partial binding.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

/**
 * Every field is final and is set once in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life. To show a freshly inflated tree, create a new binding.
 */
public final class ActivityBatchOrderSummaryBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind casts the passed view to RelativeLayout, so the layout's
   * root element has to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtnIv;

  /**
   * Bound to the id batch_crossedPrice_tv, whose mixed-case spelling differs from the other ids.
   * Renaming the id in the layout means changing the constant used in bind.
   */
  @NonNull
  public final TextView batchCrossedPriceTv;

  @NonNull
  public final CardView batchCv;

  @NonNull
  public final TextView batchNameTv;

  @NonNull
  public final ImageView batchPosterIv;

  @NonNull
  public final TextView batchPriceTv;

  @NonNull
  public final TextView bookCrossedPriceTv;

  @NonNull
  public final CardView bookCv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView bookPosterIv;

  @NonNull
  public final TextView bookPriceTv;

  @NonNull
  public final CardView couponAppliedCv;

  /**
   * Declared as a CardView, not a Button, like rewardBtn. Click listeners attach to the card
   * itself; payNowBtn is the only field typed as Button.
   */
  @NonNull
  public final CardView couponBtn;

  @NonNull
  public final CardView couponCodeCv;

  /**
   * Typed CardView even though its id ends in _iv, so ImageView methods such as setImageResource
   * are not available through this field.
   */
  @NonNull
  public final CardView couponCrossIv;

  @NonNull
  public final TextView couponDiscountTv;

  /**
   * The only editable field in the binding; text typed into it is read from here.
   */
  @NonNull
  public final EditText couponEt;

  @NonNull
  public final RelativeLayout discountRl;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final Button payNowBtn;

  @NonNull
  public final CardView rewardBtn;

  @NonNull
  public final TextView rewardBtnTv;

  @NonNull
  public final TextView rewardCantUseTv;

  @NonNull
  public final ImageView rewardImageIv;

  @NonNull
  public final CardView rewardPtCv;

  @NonNull
  public final TextView rewardPtTv;

  @NonNull
  public final CardView rewardsAppliedCv;

  @NonNull
  public final RelativeLayout shippingRl;

  @NonNull
  public final TextView shippingTv;

  @NonNull
  public final RelativeLayout subtotalRl;

  @NonNull
  public final TextView subtotalTv;

  /**
   * tab is a CardView, while tabLl, bound to tab_ll, is a RelativeLayout. The two are separate
   * views with separate ids.
   */
  @NonNull
  public final CardView tab;

  @NonNull
  public final RelativeLayout tabLl;

  @NonNull
  public final TextView tabNameTv;

  @NonNull
  public final CardView totalCv;

  @NonNull
  public final RelativeLayout totalRl;

  @NonNull
  public final TextView totalTv;

  /**
   * Stores the references exactly as given and performs no lookups or null checks. bind is the
   * path that first proves each view exists, so a direct caller must supply non-null views itself.
   * The arguments must appear in the same order as the call in bind, or views end up in the wrong
   * fields.
   */
  public ActivityBatchOrderSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtnIv, @NonNull TextView batchCrossedPriceTv,
      @NonNull CardView batchCv, @NonNull TextView batchNameTv, @NonNull ImageView batchPosterIv,
      @NonNull TextView batchPriceTv, @NonNull TextView bookCrossedPriceTv,
      @NonNull CardView bookCv, @NonNull TextView bookNameTv, @NonNull ImageView bookPosterIv,
      @NonNull TextView bookPriceTv, @NonNull CardView couponAppliedCv, @NonNull CardView couponBtn,
      @NonNull CardView couponCodeCv, @NonNull CardView couponCrossIv,
      @NonNull TextView couponDiscountTv, @NonNull EditText couponEt,
      @NonNull RelativeLayout discountRl, @NonNull TextView discountText,
      @NonNull TextView discountTv, @NonNull Button payNowBtn, @NonNull CardView rewardBtn,
      @NonNull TextView rewardBtnTv, @NonNull TextView rewardCantUseTv,
      @NonNull ImageView rewardImageIv, @NonNull CardView rewardPtCv, @NonNull TextView rewardPtTv,
      @NonNull CardView rewardsAppliedCv, @NonNull RelativeLayout shippingRl,
      @NonNull TextView shippingTv, @NonNull RelativeLayout subtotalRl,
      @NonNull TextView subtotalTv, @NonNull CardView tab, @NonNull RelativeLayout tabLl,
      @NonNull TextView tabNameTv, @NonNull CardView totalCv, @NonNull RelativeLayout totalRl,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.backBtnIv = backBtnIv;
    this.batchCrossedPriceTv = batchCrossedPriceTv;
    this.batchCv = batchCv;
    this.batchNameTv = batchNameTv;
    this.batchPosterIv = batchPosterIv;
    this.batchPriceTv = batchPriceTv;
    this.bookCrossedPriceTv = bookCrossedPriceTv;
    this.bookCv = bookCv;
    this.bookNameTv = bookNameTv;
    this.bookPosterIv = bookPosterIv;
    this.bookPriceTv = bookPriceTv;
    this.couponAppliedCv = couponAppliedCv;
    this.couponBtn = couponBtn;
    this.couponCodeCv = couponCodeCv;
    this.couponCrossIv = couponCrossIv;
    this.couponDiscountTv = couponDiscountTv;
    this.couponEt = couponEt;
    this.discountRl = discountRl;
    this.discountText = discountText;
    this.discountTv = discountTv;
    this.payNowBtn = payNowBtn;
    this.rewardBtn = rewardBtn;
    this.rewardBtnTv = rewardBtnTv;
    this.rewardCantUseTv = rewardCantUseTv;
    this.rewardImageIv = rewardImageIv;
    this.rewardPtCv = rewardPtCv;
    this.rewardPtTv = rewardPtTv;
    this.rewardsAppliedCv = rewardsAppliedCv;
    this.shippingRl = shippingRl;
    this.shippingTv = shippingTv;
    this.subtotalRl = subtotalRl;
    this.subtotalTv = subtotalTv;
    this.tab = tab;
    this.tabLl = tabLl;
    this.tabNameTv = tabNameTv;
    this.totalCv = totalCv;
    this.totalRl = totalRl;
    this.totalTv = totalTv;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * without a cast, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params are not resolved against any container. This
   * suits a screen whose content view is set from getRoot afterwards.
   */
  @NonNull
  public static ActivityBatchOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater uses parent only to build fitting layout params,
    // and the attach happens by hand below.
    View root = inflater.inflate(R.layout.activity_batch_order_summary, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here. The view is
      // added before bind runs, so if bind then throws, the root stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one produced by inflate. The lookups
   * run in declaration order, so only the first missing id in that order is reported, even when
   * several are absent.
   */
  @NonNull
  public static ActivityBatchOrderSummaryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the error.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the
    // single throw below, so one error path serves every lookup.
    missingId: {
      id = R.id.back_btn_iv;
      // findChildViewById is generic, so the assignment decides the type. A view that has this id
      // but a different class fails with ClassCastException here rather than returning null.
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.batch_crossedPrice_tv;
      TextView batchCrossedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (batchCrossedPriceTv == null) {
        break missingId;
      }

      id = R.id.batch_cv;
      CardView batchCv = ViewBindings.findChildViewById(rootView, id);
      if (batchCv == null) {
        break missingId;
      }

      id = R.id.batch_name_tv;
      TextView batchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (batchNameTv == null) {
        break missingId;
      }

      id = R.id.batch_poster_iv;
      ImageView batchPosterIv = ViewBindings.findChildViewById(rootView, id);
      if (batchPosterIv == null) {
        break missingId;
      }

      id = R.id.batch_price_tv;
      TextView batchPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (batchPriceTv == null) {
        break missingId;
      }

      id = R.id.book_crossedPrice_tv;
      TextView bookCrossedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (bookCrossedPriceTv == null) {
        break missingId;
      }

      id = R.id.book_cv;
      CardView bookCv = ViewBindings.findChildViewById(rootView, id);
      if (bookCv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_poster_iv;
      ImageView bookPosterIv = ViewBindings.findChildViewById(rootView, id);
      if (bookPosterIv == null) {
        break missingId;
      }

      id = R.id.book_price_tv;
      TextView bookPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (bookPriceTv == null) {
        break missingId;
      }

      id = R.id.coupon_applied_cv;
      CardView couponAppliedCv = ViewBindings.findChildViewById(rootView, id);
      if (couponAppliedCv == null) {
        break missingId;
      }

      id = R.id.coupon_btn;
      CardView couponBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponBtn == null) {
        break missingId;
      }

      id = R.id.coupon_code_cv;
      CardView couponCodeCv = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeCv == null) {
        break missingId;
      }

      id = R.id.coupon_cross_iv;
      // Typed as CardView to match the field, so in the layout the view with coupon_cross_iv must
      // be a CardView despite its name.
      CardView couponCrossIv = ViewBindings.findChildViewById(rootView, id);
      if (couponCrossIv == null) {
        break missingId;
      }

      id = R.id.coupon_discount_tv;
      TextView couponDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountTv == null) {
        break missingId;
      }

      id = R.id.coupon_et;
      EditText couponEt = ViewBindings.findChildViewById(rootView, id);
      if (couponEt == null) {
        break missingId;
      }

      id = R.id.discount_rl;
      RelativeLayout discountRl = ViewBindings.findChildViewById(rootView, id);
      if (discountRl == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.pay_now_btn;
      Button payNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (payNowBtn == null) {
        break missingId;
      }

      id = R.id.reward_btn;
      CardView rewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }

      id = R.id.reward_btn_tv;
      TextView rewardBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtnTv == null) {
        break missingId;
      }

      id = R.id.reward_cant_use_tv;
      TextView rewardCantUseTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardCantUseTv == null) {
        break missingId;
      }

      id = R.id.reward_image_iv;
      ImageView rewardImageIv = ViewBindings.findChildViewById(rootView, id);
      if (rewardImageIv == null) {
        break missingId;
      }

      id = R.id.reward_pt_cv;
      CardView rewardPtCv = ViewBindings.findChildViewById(rootView, id);
      if (rewardPtCv == null) {
        break missingId;
      }

      id = R.id.reward_pt_tv;
      TextView rewardPtTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardPtTv == null) {
        break missingId;
      }

      id = R.id.rewards_applied_cv;
      CardView rewardsAppliedCv = ViewBindings.findChildViewById(rootView, id);
      if (rewardsAppliedCv == null) {
        break missingId;
      }

      id = R.id.shipping_rl;
      RelativeLayout shippingRl = ViewBindings.findChildViewById(rootView, id);
      if (shippingRl == null) {
        break missingId;
      }

      id = R.id.shipping_tv;
      TextView shippingTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingTv == null) {
        break missingId;
      }

      id = R.id.subtotal_rl;
      RelativeLayout subtotalRl = ViewBindings.findChildViewById(rootView, id);
      if (subtotalRl == null) {
        break missingId;
      }

      id = R.id.subtotal_tv;
      TextView subtotalTv = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTv == null) {
        break missingId;
      }

      id = R.id.tab;
      CardView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      RelativeLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.tab_name_tv;
      TextView tabNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tabNameTv == null) {
        break missingId;
      }

      id = R.id.total_cv;
      CardView totalCv = ViewBindings.findChildViewById(rootView, id);
      if (totalCv == null) {
        break missingId;
      }

      id = R.id.total_rl;
      RelativeLayout totalRl = ViewBindings.findChildViewById(rootView, id);
      if (totalRl == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. A root that is not a RelativeLayout fails with
      // ClassCastException at this cast, not with the missing-view error.
      return new ActivityBatchOrderSummaryBinding((RelativeLayout) rootView, backBtnIv,
          batchCrossedPriceTv, batchCv, batchNameTv, batchPosterIv, batchPriceTv,
          bookCrossedPriceTv, bookCv, bookNameTv, bookPosterIv, bookPriceTv, couponAppliedCv,
          couponBtn, couponCodeCv, couponCrossIv, couponDiscountTv, couponEt, discountRl,
          discountText, discountTv, payNowBtn, rewardBtn, rewardBtnTv, rewardCantUseTv,
          rewardImageIv, rewardPtCv, rewardPtTv, rewardsAppliedCv, shippingRl, shippingTv,
          subtotalRl, subtotalTv, tab, tabLl, tabNameTv, totalCv, totalRl, totalTv);
    }
    // Gives the full resource name, such as "com.evdaren.physicswallah:id/total_tv" for a
    // missing total_tv, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding either exists with every field non-null or is never created,
    // which is why the fields can be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
