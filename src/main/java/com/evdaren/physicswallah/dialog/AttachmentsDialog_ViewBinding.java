/*
 * Copies three views of the dialog's layout into AttachmentsDialog's fields in the constructor and
 * nulls them in unbind. The binding's target field records whether it is still bound, which limits
 * unbind to one call.
 */
package com.evdaren.physicswallah.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the 3 views of attachments_dialog for AttachmentsDialog. unbind() clears them again and
 * may run only once.
 */
public class AttachmentsDialog_ViewBinding implements Unbinder {
  public AttachmentsDialog target;

  @UiThread
  public AttachmentsDialog_ViewBinding(AttachmentsDialog target, View source) {
    this.target = target;

    // The field names do not match the ids, e.g. homeworkContentsRcv comes from
    // homework_contents_rv. The quoted string names the field in the exception thrown when a view
    // is absent or of the wrong type.
    target.homeworkContentsRcv = Utils.findRequiredViewAsType(source, R.id.homework_contents_rv, "field 'homeworkContentsRcv'", RecyclerView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", MaterialButton.class);
    target.exerciseContentsRcv = Utils.findRequiredViewAsType(source, R.id.exercise_contents_rv, "field 'exerciseContentsRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentsDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's fields are null. Any use of them before a fresh binding throws.
    target.homeworkContentsRcv = null;
    target.closeBtn = null;
    target.exerciseContentsRcv = null;
  }
}
