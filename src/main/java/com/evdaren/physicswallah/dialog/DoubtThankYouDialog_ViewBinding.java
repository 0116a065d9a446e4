/*
 * Looks up the dialog's continue button and message view in an inflated layout, assigns them to
 * its fields, and clears them again on unbind.
 */
package com.evdaren.physicswallah.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class DoubtThankYouDialog_ViewBinding implements Unbinder {
  public DoubtThankYouDialog target;

  @UiThread
  public DoubtThankYouDialog_ViewBinding(DoubtThankYouDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in its message.
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continueBtn'", MaterialButton.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.sub_title_tv, "field 'messageTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubtThankYouDialog target = this.target;
    // A second unbind fails fast because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueBtn = null;
    target.messageTv = null;
  }
}
