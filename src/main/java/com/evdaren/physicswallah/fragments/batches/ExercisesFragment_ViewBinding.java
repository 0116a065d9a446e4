/*
 * Connects ExercisesFragment's two view fields to views found by id under the given root, and
 * clears them again on unbind.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class ExercisesFragment_ViewBinding implements Unbinder {
  public ExercisesFragment target;

  @UiThread
  public ExercisesFragment_ViewBinding(ExercisesFragment target, View source) {
    this.target = target;

    target.exerciseRcv = Utils.findRequiredViewAsType(source, R.id.exerciseRcv, "field 'exerciseRcv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExercisesFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call set the target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exerciseRcv = null;
    target.noDataTv = null;
  }
}
