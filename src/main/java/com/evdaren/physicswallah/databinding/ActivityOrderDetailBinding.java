/*
 * Gives typed access to the views of the activity_order_detail layout, whose root is a
 * NestedScrollView. Either inflate overload creates the tree and hands its root to bind. bind
 * looks up twenty-nine child views by id, one after another, and constructs the binding only if
 * each lookup finds a view. Every field is final and assigned once in the constructor, so the
 * binding is fixed after bind returns. A missing view ends bind with a NullPointerException that
 * carries the resource name of the first id not found.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The root view that getRoot returns. bind casts it to NestedScrollView, so a layout whose root
   * is another class fails there.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView deliveredDateTv;

  @NonNull
  public final TextView deliveryTv;

  @NonNull
  public final TextView districtTv;

  @NonNull
  public final ImageView dotLine1;

  @NonNull
  public final ImageView dotLine2;

  /**
   * Typed as CardView, so the view under image_card must be a CardView or a subclass; the cast in
   * bind throws ClassCastException otherwise.
   */
  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView imagePreviewIv;

  @NonNull
  public final TextView orderIdTv;

  /**
   * Typed as MaterialButton rather than a plain Button, so the view under paid_btn must be a
   * MaterialButton or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final MaterialButton paidBtn;

  @NonNull
  public final TextView pickedDateTv;

  @NonNull
  public final LinearLayout pickedLl;

  @NonNull
  public final TextView pinCodeTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView requestDateTv;

  @NonNull
  public final LinearLayout requestedLl;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView trackOrderTv;

  /**
   * view and view1 are typed only as View, so any widget class under R.id.view or R.id.view1
   * satisfies bind; unlike the other fields, their type is never narrowed.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  public ActivityOrderDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addressLl, @NonNull TextView areaTv, @NonNull TextView authorTv,
      @NonNull ImageView backBtnIv, @NonNull TextView bookNameTv, @NonNull ImageView check1,
      @NonNull ImageView check2, @NonNull ImageView check3, @NonNull TextView cityTv,
      @NonNull TextView dateTv, @NonNull TextView deliveredDateTv, @NonNull TextView deliveryTv,
      @NonNull TextView districtTv, @NonNull ImageView dotLine1, @NonNull ImageView dotLine2,
      @NonNull CardView imageCard, @NonNull ImageView imagePreviewIv, @NonNull TextView orderIdTv,
      @NonNull MaterialButton paidBtn, @NonNull TextView pickedDateTv,
      @NonNull LinearLayout pickedLl, @NonNull TextView pinCodeTv, @NonNull TextView priceTv,
      @NonNull TextView requestDateTv, @NonNull LinearLayout requestedLl,
      @NonNull TextView stateTv, @NonNull TextView trackOrderTv, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.addressLl = addressLl;
    this.areaTv = areaTv;
    this.authorTv = authorTv;
    this.backBtnIv = backBtnIv;
    this.bookNameTv = bookNameTv;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.cityTv = cityTv;
    this.dateTv = dateTv;
    this.deliveredDateTv = deliveredDateTv;
    this.deliveryTv = deliveryTv;
    this.districtTv = districtTv;
    this.dotLine1 = dotLine1;
    this.dotLine2 = dotLine2;
    this.imageCard = imageCard;
    this.imagePreviewIv = imagePreviewIv;
    this.orderIdTv = orderIdTv;
    this.paidBtn = paidBtn;
    this.pickedDateTv = pickedDateTv;
    this.pickedLl = pickedLl;
    this.pinCodeTv = pinCodeTv;
    this.priceTv = priceTv;
    this.requestDateTv = requestDateTv;
    this.requestedLl = requestedLl;
    this.stateTv = stateTv;
    this.trackOrderTv = trackOrderTv;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here even when the caller asks to attach. The parent only shapes the
    // root's LayoutParams, and inflate returns the layout root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // Lookups run in alphabetical id order, and each stores its id before searching. Example: if
    // check2 and price_tv are both missing, the break happens at check2 with id set to
    // R.id.check2. price_tv is never searched, and only check2 appears in the error.
    missingId: {
      id = R.id.address_ll;
      // Searches the descendants of rootView; the generic result is checked against LinearLayout
      // at this assignment, so a different class under address_ll throws ClassCastException.
      LinearLayout addressLl = ViewBindings.findChildViewById(rootView, id);
      if (addressLl == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.check1;
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      ImageView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.delivered_date_tv;
      TextView deliveredDateTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveredDateTv == null) {
        break missingId;
      }

      id = R.id.delivery_tv;
      TextView deliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTv == null) {
        break missingId;
      }

      id = R.id.district_tv;
      TextView districtTv = ViewBindings.findChildViewById(rootView, id);
      if (districtTv == null) {
        break missingId;
      }

      id = R.id.dot_line_1;
      ImageView dotLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dotLine1 == null) {
        break missingId;
      }

      id = R.id.dot_line_2;
      ImageView dotLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dotLine2 == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_preview_iv;
      ImageView imagePreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewIv == null) {
        break missingId;
      }

      id = R.id.order_id_tv;
      TextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.paid_btn;
      MaterialButton paidBtn = ViewBindings.findChildViewById(rootView, id);
      if (paidBtn == null) {
        break missingId;
      }

      id = R.id.picked_date_tv;
      TextView pickedDateTv = ViewBindings.findChildViewById(rootView, id);
      if (pickedDateTv == null) {
        break missingId;
      }

      id = R.id.picked_ll;
      LinearLayout pickedLl = ViewBindings.findChildViewById(rootView, id);
      if (pickedLl == null) {
        break missingId;
      }

      // The camel-case part of the id survives in the field name: pinCode_tv becomes pinCodeTv,
      // and dot_line_1 above becomes dotLine1.
      id = R.id.pinCode_tv;
      TextView pinCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.request_date_tv;
      TextView requestDateTv = ViewBindings.findChildViewById(rootView, id);
      if (requestDateTv == null) {
        break missingId;
      }

      id = R.id.requested_ll;
      LinearLayout requestedLl = ViewBindings.findChildViewById(rootView, id);
      if (requestedLl == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.track_order_tv;
      TextView trackOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when none of the twenty-nine lookups returned null; the root cast throws
      // ClassCastException unless rootView is a NestedScrollView.
      return new ActivityOrderDetailBinding((NestedScrollView) rootView, addressLl, areaTv,
          authorTv, backBtnIv, bookNameTv, check1, check2, check3, cityTv, dateTv, deliveredDateTv,
          deliveryTv, districtTv, dotLine1, dotLine2, imageCard, imagePreviewIv, orderIdTv, paidBtn,
          pickedDateTv, pickedLl, pinCodeTv, priceTv, requestDateTv, requestedLl, stateTv,
          trackOrderTv, view, view1);
    }
    // getResourceName turns the stored int into its package:type/entry name. It needs the id to
    // exist in rootView's resources, which holds for any id taken from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
