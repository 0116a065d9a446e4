/*
 * Fills EnterEmailDialog's update and cancel buttons and its email field from the layout when
 * constructed, and nulls them on unbind. A null target marks a binding already released, so unbind
 * works once.
 */
package com.evdaren.physicswallah.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the 3 views of enter_email_dialog for EnterEmailDialog. unbind() clears them again and may
 * run only once.
 */
public class EnterEmailDialog_ViewBinding implements Unbinder {
  public EnterEmailDialog target;

  @UiThread
  public EnterEmailDialog_ViewBinding(EnterEmailDialog target, View source) {
    this.target = target;

    // updateBtn and cancelBtn must be MaterialButtons at update_btn and cancel_btn, or the lookup
    // throws.
    target.updateBtn = Utils.findRequiredViewAsType(source, R.id.update_btn, "field 'updateBtn'", MaterialButton.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", MaterialButton.class);
    // emailEdt requires an EditText at email_edt.
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'emailEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterEmailDialog target = this.target;
    // A second unbind is refused because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are cleared, so the dialog must not read the email field after unbinding.
    target.updateBtn = null;
    target.cancelBtn = null;
    target.emailEdt = null;
  }
}
