/*
 * Fills ReportDialog's button and comment fields from its inflated layout, with no click wiring,
 * since the dialog sets its own listeners. unbind nulls those fields and can run once.
 */
package com.evdaren.physicswallah.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class ReportDialog_ViewBinding implements Unbinder {
  public ReportDialog target;

  /**
   * ButterKnife.bind(this, rootView) in ReportDialog reaches this constructor with source as the
   * inflated root.
   */
  @UiThread
  public ReportDialog_ViewBinding(ReportDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the layout must keep these ids and types.
    target.notPlaying = Utils.findRequiredViewAsType(source, R.id.notPlaying, "field 'notPlaying'", MaterialButton.class);
    target.audioProblem = Utils.findRequiredViewAsType(source, R.id.audioProblem, "field 'audioProblem'", MaterialButton.class);
    target.buffering = Utils.findRequiredViewAsType(source, R.id.buffering, "field 'buffering'", MaterialButton.class);
    target.others = Utils.findRequiredViewAsType(source, R.id.others, "field 'others'", MaterialButton.class);
    target.commentEdt = Utils.findRequiredViewAsType(source, R.id.comment_edt, "field 'commentEdt'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", MaterialButton.class);
  }

  /**
   * A second call throws because target is cleared on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReportDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.notPlaying = null;
    target.audioProblem = null;
    target.buffering = null;
    target.others = null;
    target.commentEdt = null;
    target.submitBtn = null;
  }
}
