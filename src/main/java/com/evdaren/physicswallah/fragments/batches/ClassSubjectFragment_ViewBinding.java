/*
 * Binds ClassSubjectFragment's subjectsRcv to the subjects_rv RecyclerView in the inflated view
 * and clears that field on unbind. A second unbind throws because the first one nulls target.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class ClassSubjectFragment_ViewBinding implements Unbinder {
  public ClassSubjectFragment target;

  @UiThread
  public ClassSubjectFragment_ViewBinding(ClassSubjectFragment target, View source) {
    this.target = target;

    // The lookup throws when subjects_rv is absent or is not a RecyclerView.
    target.subjectsRcv = Utils.findRequiredViewAsType(source, R.id.subjects_rv, "field 'subjectsRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSubjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectsRcv = null;
  }
}
