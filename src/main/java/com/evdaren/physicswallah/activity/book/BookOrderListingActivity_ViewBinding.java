/*
 * Finds each view by id in the given root, casts it to the field's type and assigns it to the
 * activity; unbind later nulls those fields. findRequiredViewAsType throws IllegalStateException
 * naming the field when an id is missing or holds another view type, so the layout and these ids
 * must stay in step.
 */
package com.evdaren.physicswallah.activity.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the 3 views of activity_book_order_listing for BookOrderListingActivity. unbind() clears
 * them again and may run only once.
 */
public class BookOrderListingActivity_ViewBinding implements Unbinder {
  public BookOrderListingActivity target;

  @UiThread
  public BookOrderListingActivity_ViewBinding(BookOrderListingActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookOrderListingActivity_ViewBinding(BookOrderListingActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.ordersRcv = Utils.findRequiredViewAsType(source, R.id.orders_rcv, "field 'ordersRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookOrderListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.noDataTv = null;
    target.ordersRcv = null;
  }
}
