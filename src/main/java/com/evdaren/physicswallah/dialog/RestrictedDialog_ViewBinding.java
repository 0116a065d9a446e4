/*
 * Binds the restricted dialog's header and message text views and wires its cancel button to
 * dismissBox through a debouncing listener. unbind nulls the views, clears the listener, and can
 * run once.
 */
package com.evdaren.physicswallah.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class RestrictedDialog_ViewBinding implements Unbinder {
  public RestrictedDialog target;

  public View cancelBtn;

  @UiThread
  public RestrictedDialog_ViewBinding(RestrictedDialog target) {
    // Uses the dialog window's decor view as the root, so content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestrictedDialog_ViewBinding(RestrictedDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a TextView throws here.
    target.headerTv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'headerTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'dismissBox'");
    cancelBtn = view;
    // The debouncing listener drops rapid repeat taps, so finish is requested once per burst.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.dismissBox();
          }
        });
  }

  /**
   * A second call throws because target is cleared on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    RestrictedDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.headerTv = null;
    target.messageTv = null;

    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
  }
}
