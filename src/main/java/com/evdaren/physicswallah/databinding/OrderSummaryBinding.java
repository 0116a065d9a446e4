/*
 * Gives typed access to the views of the order_summary layout, a NestedScrollView root with
 * twenty-five required children. Both inflate overloads build the layout and pass its root to
 * bind, which looks up each child by id in a fixed order. bind constructs the binding only after
 * all twenty-five are found. The first lookup that returns null ends the search, and the id left
 * behind becomes the resource name in a NullPointerException. Adding or removing a view means
 * changing the field, the constructor parameter, the lookup in bind and the final constructor call
 * together.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public final class OrderSummaryBinding implements ViewBinding {
  /**
   * Layout root as cast by bind; getRoot hands it back with this narrower type so callers need no
   * cast.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on the
   * list.
   */
  @NonNull
  public final RecyclerView addOnRcv;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView currentPriceTv;

  @NonNull
  public final TextView deliveryChargeTv;

  @NonNull
  public final TextView deliveryTv;

  /**
   * Field names follow the layout ids with separators removed and camel case applied, so
   * R.id.discount and R.id.discount_tv give the separate fields discount and discountTv, and
   * discountLayout_rl and discount_rl give discountLayoutRl and discountRl.
   */
  @NonNull
  public final TextView discount;

  @NonNull
  public final RelativeLayout discountLayoutRl;

  @NonNull
  public final RelativeLayout discountRl;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView districtTv;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView pinCodeTv;

  @NonNull
  public final TextView profileTv;

  @NonNull
  public final MaterialButton purchaseBtn;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final TextView summaryName;

  /**
   * The view under R.id.toolbar is held as a RelativeLayout, so only RelativeLayout methods are
   * available through this field.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final ImageView userIv;

  /**
   * Parameters are sorted by field name, the same order as the fields and as the call at the end
   * of bind; the constructor stores references only and validates none of them.
   */
  public OrderSummaryBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView addOnRcv,
      @NonNull LinearLayout addressLl, @NonNull TextView areaTv, @NonNull ImageView backBtnIv,
      @NonNull TextView cityTv, @NonNull TextView currentPriceTv,
      @NonNull TextView deliveryChargeTv, @NonNull TextView deliveryTv, @NonNull TextView discount,
      @NonNull RelativeLayout discountLayoutRl, @NonNull RelativeLayout discountRl,
      @NonNull TextView discountTv, @NonNull TextView districtTv, @NonNull LinearLayout editLl,
      @NonNull TextView editTv, @NonNull TextView originalPrice, @NonNull TextView pinCodeTv,
      @NonNull TextView profileTv, @NonNull MaterialButton purchaseBtn, @NonNull TextView stateTv,
      @NonNull CardView summaryCard, @NonNull TextView summaryName, @NonNull RelativeLayout toolbar,
      @NonNull TextView totalAmountTv, @NonNull ImageView userIv) {
    this.rootView = rootView;
    this.addOnRcv = addOnRcv;
    this.addressLl = addressLl;
    this.areaTv = areaTv;
    this.backBtnIv = backBtnIv;
    this.cityTv = cityTv;
    this.currentPriceTv = currentPriceTv;
    this.deliveryChargeTv = deliveryChargeTv;
    this.deliveryTv = deliveryTv;
    this.discount = discount;
    this.discountLayoutRl = discountLayoutRl;
    this.discountRl = discountRl;
    this.discountTv = discountTv;
    this.districtTv = districtTv;
    this.editLl = editLl;
    this.editTv = editTv;
    this.originalPrice = originalPrice;
    this.pinCodeTv = pinCodeTv;
    this.profileTv = profileTv;
    this.purchaseBtn = purchaseBtn;
    this.stateTv = stateTv;
    this.summaryCard = summaryCard;
    this.summaryName = summaryName;
    this.toolbar = toolbar;
    this.totalAmountTv = totalAmountTv;
    this.userIv = userIv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no parent layout params and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies matching layout params, while false makes inflate return the
    // order_summary root itself instead of the parent; bind needs that root, so attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.order_summary, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, because addView is
    // invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, and a null result breaks out at once; for
      // example, if both city_tv and state_tv were absent, the break at city_tv leaves id as
      // R.id.city_tv, so only city_tv is named in the exception.
      id = R.id.add_on_rcv;
      RecyclerView addOnRcv = ViewBindings.findChildViewById(rootView, id);
      if (addOnRcv == null) {
        break missingId;
      }

      id = R.id.address_ll;
      LinearLayout addressLl = ViewBindings.findChildViewById(rootView, id);
      if (addressLl == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.currentPrice_tv;
      TextView currentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTv == null) {
        break missingId;
      }

      id = R.id.delivery_charge_tv;
      TextView deliveryChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargeTv == null) {
        break missingId;
      }

      id = R.id.delivery_tv;
      TextView deliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTv == null) {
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

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.district_tv;
      TextView districtTv = ViewBindings.findChildViewById(rootView, id);
      if (districtTv == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.pinCode_tv;
      TextView pinCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeTv == null) {
        break missingId;
      }

      id = R.id.profile_tv;
      TextView profileTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTv == null) {
        break missingId;
      }

      id = R.id.purchase_btn;
      // The generic lookup result is cast to MaterialButton at this assignment, so a view of
      // another class under purchase_btn throws ClassCastException here instead of reaching the
      // null check.
      MaterialButton purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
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

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.user_iv;
      ImageView userIv = ViewBindings.findChildViewById(rootView, id);
      if (userIv == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast throws ClassCastException if
      // the root is not a NestedScrollView.
      return new OrderSummaryBinding((NestedScrollView) rootView, addOnRcv, addressLl, areaTv,
          backBtnIv, cityTv, currentPriceTv, deliveryChargeTv, deliveryTv, discount,
          discountLayoutRl, discountRl, discountTv, districtTv, editLl, editTv, originalPrice,
          pinCodeTv, profileTv, purchaseBtn, stateTv, summaryCard, summaryName, toolbar,
          totalAmountTv, userIv);
    }
    // getResourceName converts the leftover numeric id into its package:type/entry name, so the
    // message identifies the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
