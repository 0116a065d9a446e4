/*
 * Assigns four views of the dialog layout to ECommDialog's fields in the constructor and nulls
 * them in unbind. Every lookup is required, so a layout lacking any of the ids fails at
 * construction. The binding's target field keeps unbind to a single call.
 */
package com.evdaren.physicswallah.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the 4 views of e_comm_dialog for ECommDialog. unbind() clears them again and may run only
 * once.
 */
public class ECommDialog_ViewBinding implements Unbinder {
  public ECommDialog target;

  @UiThread
  public ECommDialog_ViewBinding(ECommDialog target, View source) {
    this.target = target;

    // eCommTv is read from e_comm_tv, while eCommLayout comes from eComm_ll; the ids differ in
    // case and must match exactly.
    target.eCommTv = Utils.findRequiredViewAsType(source, R.id.e_comm_tv, "field 'eCommTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.eCommLayout = Utils.findRequiredViewAsType(source, R.id.eComm_ll, "field 'eCommLayout'", LinearLayout.class);
    // editAddressLayout is taken from edit_add_ll and must be a LinearLayout.
    target.editAddressLayout = Utils.findRequiredViewAsType(source, R.id.edit_add_ll, "field 'editAddressLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECommDialog target = this.target;
    // This throws on a second unbind, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines every view field of the dialog is null.
    target.eCommTv = null;
    target.titleTv = null;
    target.eCommLayout = null;
    target.editAddressLayout = null;
  }
}
