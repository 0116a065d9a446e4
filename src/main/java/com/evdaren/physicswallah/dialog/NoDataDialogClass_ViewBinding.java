/*
 * Finds the NoDataDialogClass header and message views and its cancel button. It assigns the views
 * to the dialog's fields and sends cancel clicks to dismissBox. unbind clears the fields and
 * removes the click listener.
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

public class NoDataDialogClass_ViewBinding implements Unbinder {
  public NoDataDialogClass target;

  public View cancelButton;

  @UiThread
  public NoDataDialogClass_ViewBinding(NoDataDialogClass nddc) {
    // Uses the dialog window's decor view as the search root, so the content view must already be
    // set.
    this(nddc, nddc.getWindow().getDecorView());
  }

  @UiThread
  public NoDataDialogClass_ViewBinding(final NoDataDialogClass target, View source) {
    this.target = target;

    View view;
    target.headerTv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'headerTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'dismissBox'");
    // Kept so unbind can detach the listener attached below.
    cancelButton = view;
    // The debouncing listener drops clicks until the current one is handled, so a double tap
    // dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissBox();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDataDialogClass target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTv = null;
    target.messageTv = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
