/*
 * Holds direct references to the views of the activity_buy_store layout: a back button, name and
 * duration labels, details and summary cards, price, original-price and discount labels, and a
 * coupon entry field with its apply button, message, applied-coupon row and cross icon, plus a
 * buy-now button. inflate creates the view tree and passes its root to bind. bind resolves all
 * twenty-nine required ids in a fixed order and returns a binding only when every one is found;
 * otherwise it throws, naming the first missing id. Callers then read and change the views through
 * the public final fields.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdaren.physicswallah.R;

/**
 * Every field is final and non-null once construction succeeds. All of the fields belong to the
 * single tree rooted at rootView, so a binding refers only to that one inflation of the layout.
 */
public final class ActivityBuyStoreBinding implements ViewBinding {
  /**
   * The same object getRoot returns, typed as LinearLayout because bind casts the layout's root to
   * that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountDetail;

  @NonNull
  public final TextView appliedCoupon;

  @NonNull
  public final RelativeLayout appliedCouponLayout;

  @NonNull
  public final MaterialButton applyCouponBtn;

  @NonNull
  public final TextView applyCouponMessage;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final MaterialButton buyNowBtn;

  /**
   * couponCodeEdt is the editable field itself, and couponEdtLayout is its separate
   * TextInputLayout wrapper. Text is read from the field, while hints or error text set on the
   * wrapper are drawn around it.
   */
  @NonNull
  public final TextInputEditText couponCodeEdt;

  @NonNull
  public final TextView couponDiscount;

  @NonNull
  public final TextInputLayout couponEdtLayout;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final ImageView crossCoupon;

  /**
   * currentPriceTv and currentPriceTv2 are two distinct views bound from currentPrice_tv and
   * currentPrice_tv_2. Setting text on one leaves the other unchanged.
   */
  @NonNull
  public final TextView currentPriceTv;

  @NonNull
  public final TextView currentPriceTv2;

  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final TextView detailsTvDesc;

  @NonNull
  public final TextView detailsTvTitle;

  @NonNull
  public final TextView discount;

  @NonNull
  public final RelativeLayout discountLayoutRl;

  @NonNull
  public final RelativeLayout discountRl;

  @NonNull
  public final TextView durationTv2;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final TextView summaryName;

  @NonNull
  public final LinearLayout tabLl;

  /**
   * Bound from an id of the same name. It differs in type from v4, which is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout v2;

  @NonNull
  public final RelativeLayout v4;

  @NonNull
  public final RelativeLayout youPayRl;

  /**
   * Accepts the thirty views in field order, with rootView first. The argument order must match
   * the call in bind exactly: many parameters share a type, so a swapped pair would still compile
   * and the fields would point at the wrong views.
   */
  public ActivityBuyStoreBinding(@NonNull LinearLayout rootView, @NonNull TextView amountDetail,
      @NonNull TextView appliedCoupon, @NonNull RelativeLayout appliedCouponLayout,
      @NonNull MaterialButton applyCouponBtn, @NonNull TextView applyCouponMessage,
      @NonNull ImageView backBtnIv, @NonNull MaterialButton buyNowBtn,
      @NonNull TextInputEditText couponCodeEdt, @NonNull TextView couponDiscount,
      @NonNull TextInputLayout couponEdtLayout, @NonNull TextView couponTv,
      @NonNull ImageView crossCoupon, @NonNull TextView currentPriceTv,
      @NonNull TextView currentPriceTv2, @NonNull CardView detailsCard,
      @NonNull TextView detailsTvDesc, @NonNull TextView detailsTvTitle,
      @NonNull TextView discount, @NonNull RelativeLayout discountLayoutRl,
      @NonNull RelativeLayout discountRl, @NonNull TextView durationTv2,
      @NonNull TextView nameTv, @NonNull TextView originalPrice, @NonNull CardView summaryCard,
      @NonNull TextView summaryName, @NonNull LinearLayout tabLl, @NonNull LinearLayout v2,
      @NonNull RelativeLayout v4, @NonNull RelativeLayout youPayRl) {
    this.rootView = rootView;
    this.amountDetail = amountDetail;
    this.appliedCoupon = appliedCoupon;
    this.appliedCouponLayout = appliedCouponLayout;
    this.applyCouponBtn = applyCouponBtn;
    this.applyCouponMessage = applyCouponMessage;
    this.backBtnIv = backBtnIv;
    this.buyNowBtn = buyNowBtn;
    this.couponCodeEdt = couponCodeEdt;
    this.couponDiscount = couponDiscount;
    this.couponEdtLayout = couponEdtLayout;
    this.couponTv = couponTv;
    this.crossCoupon = crossCoupon;
    this.currentPriceTv = currentPriceTv;
    this.currentPriceTv2 = currentPriceTv2;
    this.detailsCard = detailsCard;
    this.detailsTvDesc = detailsTvDesc;
    this.detailsTvTitle = detailsTvTitle;
    this.discount = discount;
    this.discountLayoutRl = discountLayoutRl;
    this.discountRl = discountRl;
    this.durationTv2 = durationTv2;
    this.nameTv = nameTv;
    this.originalPrice = originalPrice;
    this.summaryCard = summaryCard;
    this.summaryName = summaryName;
    this.tabLl = tabLl;
    this.v2 = v2;
    this.v4 = v4;
    this.youPayRl = youPayRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no parent layout params
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent.
    // Supplying parent still lets the root's layout_ attributes resolve. Attaching is done by the
    // explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buy_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyStoreBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break always leaves the last attempted id in it.
    // For example, if couponCodeEdt is absent, the seven lookups before it succeed, id becomes
    // R.id.couponCodeEdt, and the break skips the remaining twenty-one lookups and the return.
    missingId: {
      id = R.id.amountDetail;
      TextView amountDetail = ViewBindings.findChildViewById(rootView, id);
      if (amountDetail == null) {
        break missingId;
      }

      id = R.id.appliedCoupon;
      TextView appliedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (appliedCoupon == null) {
        break missingId;
      }

      id = R.id.appliedCouponLayout;
      RelativeLayout appliedCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (appliedCouponLayout == null) {
        break missingId;
      }

      id = R.id.applyCouponBtn;
      // findChildViewById is generic, so the MaterialButton type comes from this assignment. A
      // view with this id but of another class fails here with ClassCastException instead of
      // yielding null.
      MaterialButton applyCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponBtn == null) {
        break missingId;
      }

      id = R.id.applyCouponMessage;
      TextView applyCouponMessage = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponMessage == null) {
        break missingId;
      }

      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.buyNowBtn;
      MaterialButton buyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.id.couponCodeEdt;
      TextInputEditText couponCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeEdt == null) {
        break missingId;
      }

      id = R.id.couponDiscount;
      TextView couponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscount == null) {
        break missingId;
      }

      // Lookups use the layout's resource names exactly as declared, which mix camelCase and
      // underscores, while the fields are always camelCase. coupon_edt_layout becomes
      // couponEdtLayout, for example.
      id = R.id.coupon_edt_layout;
      TextInputLayout couponEdtLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponEdtLayout == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.crossCoupon;
      ImageView crossCoupon = ViewBindings.findChildViewById(rootView, id);
      if (crossCoupon == null) {
        break missingId;
      }

      id = R.id.currentPrice_tv;
      TextView currentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTv == null) {
        break missingId;
      }

      id = R.id.currentPrice_tv_2;
      TextView currentPriceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTv2 == null) {
        break missingId;
      }

      id = R.id.details_card;
      CardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.details_tv_desc;
      TextView detailsTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (detailsTvDesc == null) {
        break missingId;
      }

      id = R.id.details_tv_title;
      TextView detailsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTvTitle == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountLayout_rl;
      RelativeLayout discountLayoutRl = ViewBindings.findChildViewById(rootView, id);
      if (discountLayoutRl == null) {
        break missingId;
      }

      id = R.id.discount_rl;
      RelativeLayout discountRl = ViewBindings.findChildViewById(rootView, id);
      if (discountRl == null) {
        break missingId;
      }

      id = R.id.duration_tv_2;
      TextView durationTv2 = ViewBindings.findChildViewById(rootView, id);
      if (durationTv2 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.summaryCard;
      CardView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.summaryName;
      TextView summaryName = ViewBindings.findChildViewById(rootView, id);
      if (summaryName == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.v2;
      LinearLayout v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v4;
      RelativeLayout v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.you_pay_rl;
      RelativeLayout youPayRl = ViewBindings.findChildViewById(rootView, id);
      if (youPayRl == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups return non-null views. The cast requires the
      // layout's root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityBuyStoreBinding((LinearLayout) rootView, amountDetail, appliedCoupon,
          appliedCouponLayout, applyCouponBtn, applyCouponMessage, backBtnIv, buyNowBtn,
          couponCodeEdt, couponDiscount, couponEdtLayout, couponTv, crossCoupon, currentPriceTv,
          currentPriceTv2, detailsCard, detailsTvDesc, detailsTvTitle, discount, discountLayoutRl,
          discountRl, durationTv2, nameTv, originalPrice, summaryCard, summaryName, tabLl, v2, v4,
          youPayRl);
    }
    // Converts the failed id into its full resource name, so the couponCodeEdt case above produces
    // a message ending in ":id/couponCodeEdt" rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
