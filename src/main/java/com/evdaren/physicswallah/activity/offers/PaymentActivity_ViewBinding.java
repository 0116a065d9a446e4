/*
 * Binds a PaymentActivity to its views. It finds the amount text, the two payment rows and the
 * back button under a source view, and stores them in the activity's fields. The back button's
 * click is routed to the activity's back method. unbind clears those fields and the listener, and
 * it can succeed only once per binding.
 */
package com.evdaren.physicswallah.activity.offers;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  public PaymentActivity target;

  public View backButton;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Using the window's decor view as the search root means the activity's content view must
    // already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.paytmRl = Utils.findRequiredViewAsType(source, R.id.paytm_rl, "field 'paytmRl'", RelativeLayout.class);
    target.razorPayRl = Utils.findRequiredViewAsType(source, R.id.razor_pay_rl, "field 'razorPayRl'", RelativeLayout.class);
    // The back button is kept in a field only so that unbind can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'back'");
    backButton = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot call
    // back several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and nulled before the fields are cleared, so a second unbind throws
    // here instead of touching an already released activity.
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTv = null;
    target.paytmRl = null;
    target.razorPayRl = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
