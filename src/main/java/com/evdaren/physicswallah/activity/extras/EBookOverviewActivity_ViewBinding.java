/*
 * Connects an EBookOverviewActivity to its layout. The constructor fills the activity's seven view
 * fields, one of which is the buy button, and attaches debounced click listeners that call
 * buyNowActivity, previousActivity and previewBook. unbind clears those fields and listeners and
 * may run only once.
 */
package com.evdaren.physicswallah.activity.extras;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class EBookOverviewActivity_ViewBinding implements Unbinder {
  public EBookOverviewActivity target;

  public View buyNowView;

  public View backBtnView;

  public View previewView;

  @UiThread
  public EBookOverviewActivity_ViewBinding(EBookOverviewActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EBookOverviewActivity_ViewBinding(final EBookOverviewActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or mismatched view type throws, and the quoted text names the field in the
    // message.
    target.bookIv = Utils.findRequiredViewAsType(source, R.id.book_iv, "field 'bookIv'", ImageView.class);
    target.bookName1Tv = Utils.findRequiredViewAsType(source, R.id.book_name_1_tv, "field 'bookName1Tv'", TextView.class);
    target.bookPriceTv = Utils.findRequiredViewAsType(source, R.id.book_price_tv, "field 'bookPriceTv'", TextView.class);
    target.bookName2Tv = Utils.findRequiredViewAsType(source, R.id.book_name_2_tv, "field 'bookName2Tv'", TextView.class);
    target.discountText = Utils.findRequiredViewAsType(source, R.id.discount_text, "field 'discountText'", TextView.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    target.bookDetailsTv = Utils.findRequiredViewAsType(source, R.id.book_details_tv, "field 'bookDetailsTv'", TextView.class);
    // The buy button is both a field and a click target, so it is fetched once as a plain View,
    // cast for the field, and kept uncast in buyNowView for unbind.
    view = Utils.findRequiredView(source, R.id.buy_now_btn, "field 'buyNowBtn' and method 'buyNowActivity'");
    target.buyNowBtn = Utils.castView(view, R.id.buy_now_btn, "field 'buyNowBtn'", MaterialButton.class);
    buyNowView = view;
    // ButterKnife's debouncing listener drops taps that arrive in quick succession, so a fast
    // double tap does not open the purchase screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyNowActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'previousActivity'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previousActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_btn, "method 'previewBook'");
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previewBook();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookOverviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any second unbind into the IllegalStateException above.
    this.target = null;

    target.bookIv = null;
    target.bookName1Tv = null;
    target.bookPriceTv = null;
    target.bookName2Tv = null;
    target.discountText = null;
    target.discountTv = null;
    target.bookDetailsTv = null;
    target.buyNowBtn = null;

    // Each listener holds the activity through the final target, so clearing them lets the views
    // stop referencing it.
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    previewView.setOnClickListener(null);
    previewView = null;
  }
}
