/*
 * Fills exerciseRcv and noDataTv from the fragment's inflated layout; the lookups run once in the
 * constructor, and the fragment then uses its fields directly until unbind() nulls them.
 */
package com.evdaren.physicswallah.fragments.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the 2 views of fragment_course_exercise for CourseExercise. unbind() clears them again and
 * may run only once.
 */
public class CourseExercise_ViewBinding implements Unbinder {
  public CourseExercise target;

  @UiThread
  public CourseExercise_ViewBinding(CourseExercise target, View source) {
    this.target = target;

    target.exerciseRcv = Utils.findRequiredViewAsType(source, R.id.course_exercise_rcv, "field 'exerciseRcv'", RecyclerView.class);
    // no_data_tv is looked up only inside source, so the same id in the other course layouts does
    // not clash.
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseExercise target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind() throws above.
    this.target = null;

    target.exerciseRcv = null;
    target.noDataTv = null;
  }
}
