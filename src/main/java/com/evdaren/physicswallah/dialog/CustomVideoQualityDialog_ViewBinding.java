/*
 * Binds the cancel and OK controls and the quality list of the dialog layout into
 * CustomVideoQualityDialog's fields, and clears them in unbind. The binding's target field records
 * whether it is still bound.
 */
package com.evdaren.physicswallah.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the 3 views of custom_video_quality_dialog for CustomVideoQualityDialog. unbind() clears
 * them again and may run only once.
 */
public class CustomVideoQualityDialog_ViewBinding implements Unbinder {
  public CustomVideoQualityDialog target;

  @UiThread
  public CustomVideoQualityDialog_ViewBinding(CustomVideoQualityDialog target, View source) {
    this.target = target;

    // cancelBtn and okBtn are TextViews read from cancel_tv and ok_tv. A Button there would still
    // pass, since Button extends TextView.
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelBtn'", TextView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_tv, "field 'okBtn'", TextView.class);
    // qualityRcv must be a RecyclerView. Any missing id throws with the quoted field name.
    target.qualityRcv = Utils.findRequiredViewAsType(source, R.id.quality_rcv, "field 'qualityRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomVideoQualityDialog target = this.target;
    // Only one unbind is allowed, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog keeps no view references after these assignments.
    target.cancelBtn = null;
    target.okBtn = null;
    target.qualityRcv = null;
  }
}
