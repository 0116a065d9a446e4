/*
 * Puts the single RecyclerView of the dialog layout into ResumeActivityDialog's recyclerView field
 * and nulls it in unbind. The binding's target field tells whether it is still bound.
 */
package com.evdaren.physicswallah.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the one view of resume_activity_dialog for ResumeActivityDialog. unbind() clears it again
 * and may run only once.
 */
public class ResumeActivityDialog_ViewBinding implements Unbinder {
  public ResumeActivityDialog target;

  @UiThread
  public ResumeActivityDialog_ViewBinding(ResumeActivityDialog target, View source) {
    this.target = target;

    // The id is resumeRcv, in camel case unlike the other layouts. A missing or non-RecyclerView
    // view throws with "field 'recyclerView'" in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.resumeRcv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeActivityDialog target = this.target;
    // Only one unbind is allowed, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's recyclerView field is null from here on.
    target.recyclerView = null;
  }
}
