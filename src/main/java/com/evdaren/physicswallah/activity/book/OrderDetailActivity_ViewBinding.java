/*
 * Connects OrderDetailActivity's view fields to the views of its layout and later releases them.
 * The one-argument constructor uses the activity's window decor view and delegates to the
 * two-argument one. That constructor looks up each id in source and assigns the view to the
 * matching public field. unbind clears those fields again and can run only once per instance.
 */
package com.evdaren.physicswallah.activity.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  public OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the whole window as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or its view is not of the given
    // class; the quoted field name only feeds that error message. Each id here must match the
    // @BindView id on the same field in the activity.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_preview_iv, "field 'imageView'", ImageView.class);
    target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.book_name_tv, "field 'bookNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'orderIdTv'", TextView.class);
    target.requestedCheckIv = Utils.findRequiredViewAsType(source, R.id.check1, "field 'requestedCheckIv'", ImageView.class);
    target.pickedCheckIv = Utils.findRequiredViewAsType(source, R.id.check2, "field 'pickedCheckIv'", ImageView.class);
    target.deliveredCheckIv = Utils.findRequiredViewAsType(source, R.id.check3, "field 'deliveredCheckIv'", ImageView.class);
    target.paidBtn = Utils.findRequiredViewAsType(source, R.id.paid_btn, "field 'paidBtn'", MaterialButton.class);
    target.requestDateTv = Utils.findRequiredViewAsType(source, R.id.request_date_tv, "field 'requestDateTv'", TextView.class);
    target.pickedDateTv = Utils.findRequiredViewAsType(source, R.id.picked_date_tv, "field 'pickedDateTv'", TextView.class);
    target.deliveredDateTv = Utils.findRequiredViewAsType(source, R.id.delivered_date_tv, "field 'deliveredDateTv'", TextView.class);
    target.backBtnIv = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtnIv'", ImageView.class);
    target.dotLine1 = Utils.findRequiredViewAsType(source, R.id.dot_line_1, "field 'dotLine1'", ImageView.class);
    target.dotLine2 = Utils.findRequiredViewAsType(source, R.id.dot_line_2, "field 'dotLine2'", ImageView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.districtTv = Utils.findRequiredViewAsType(source, R.id.district_tv, "field 'districtTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.pinCodeTv = Utils.findRequiredViewAsType(source, R.id.pinCode_tv, "field 'pinCodeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before nulling the fields, so a second call throws instead of
    // repeating the work.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to its views, and any later use of these fields
    // throws a NullPointerException.
    target.imageView = null;
    target.bookNameTv = null;
    target.priceTv = null;
    target.dateTv = null;
    target.orderIdTv = null;
    target.requestedCheckIv = null;
    target.pickedCheckIv = null;
    target.deliveredCheckIv = null;
    target.paidBtn = null;
    target.requestDateTv = null;
    target.pickedDateTv = null;
    target.deliveredDateTv = null;
    target.backBtnIv = null;
    target.dotLine1 = null;
    target.dotLine2 = null;
    target.areaTv = null;
    target.districtTv = null;
    target.cityTv = null;
    target.stateTv = null;
    target.pinCodeTv = null;
  }
}
