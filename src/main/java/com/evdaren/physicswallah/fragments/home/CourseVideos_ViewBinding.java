/*
 * Assigns lectureRcv and noDataTv of CourseVideos from its inflated layout in the constructor and
 * clears them in unbind(); between the two, the fragment may use both fields without lookups.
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
 * Binds the 2 views of fragment_course_videos for CourseVideos. unbind() clears them again and may
 * run only once.
 */
public class CourseVideos_ViewBinding implements Unbinder {
  /**
   * Set by the constructor, null after unbind().
   */
  public CourseVideos target;

  @UiThread
  public CourseVideos_ViewBinding(CourseVideos target, View source) {
    this.target = target;

    // Both lookups must succeed; a missing id or a view of another class throws before the
    // constructor ends.
    target.lectureRcv = Utils.findRequiredViewAsType(source, R.id.course_lecture_rcv, "field 'lectureRcv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseVideos target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lectureRcv = null;
    target.noDataTv = null;
  }
}
