/*
 * Wires the payment dialog's two buttons to its methods. Cancel calls dismissBox and purchase
 * calls paymentActivity, both through debouncing listeners. unbind clears the listeners and works
 * once per binding.
 */
package com.evdaren.physicswallah.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class PaymentDialogClass_ViewBinding implements Unbinder {
  public PaymentDialogClass target;

  public View cancelBtn;
  public View purchaseBtn;

  @UiThread
  public PaymentDialogClass_ViewBinding(PaymentDialogClass target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentDialogClass_ViewBinding(PaymentDialogClass target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'dismissBox'");
    cancelBtn = view;
    // The debouncing listener drops rapid repeat clicks, so dismissBox runs once per tap burst.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.dismissBox();
          }
        });
    view = Utils.findRequiredView(source, R.id.purchase_btn, "method 'paymentActivity'");
    purchaseBtn = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.paymentActivity();
          }
        });
  }

  /**
   * A second call throws because target is cleared on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaymentDialogClass target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
    purchaseBtn.setOnClickListener(null);
    purchaseBtn = null;
  }
}
