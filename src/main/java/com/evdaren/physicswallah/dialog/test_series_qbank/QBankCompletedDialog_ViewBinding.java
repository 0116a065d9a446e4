/*
 * Binds a QBankCompletedDialog's header and body text views from a source view and routes clicks
 * on view_result_btn to submitQBank through a debouncing listener. unbind nulls those fields,
 * detaches the listener, and throws if it is called a second time.
 */
package com.evdaren.physicswallah.dialog.test_series_qbank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class QBankCompletedDialog_ViewBinding implements Unbinder {
  public QBankCompletedDialog target;

  public View viewResultBtnView;

  @UiThread
  public QBankCompletedDialog_ViewBinding(QBankCompletedDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not a TextView, so the
    // layout must supply both.
    target.headerTv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'headerTv'", TextView.class);
    target.bodyTv = Utils.findRequiredViewAsType(source, R.id.body_tv, "field 'bodyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_result_btn, "method 'submitQBank'");
    viewResultBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitQBank();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QBankCompletedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTv = null;
    target.bodyTv = null;

    // Clearing the listener drops its captured reference to the dialog.
    viewResultBtnView.setOnClickListener(null);
    viewResultBtnView = null;
  }
}
