/*
 * Puts two views of the fragment's inflated layout into its fields, so the fragment reads them
 * directly instead of searching the view tree; the constructor fills them, and unbind() nulls them
 * and forgets the fragment.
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
 * Binds the 2 views of fragment_course_content for CourseContentFragment. unbind() clears them
 * again and may run only once.
 */
public class CourseContentFragment_ViewBinding implements Unbinder {
  public CourseContentFragment target;

  @UiThread
  public CourseContentFragment_ViewBinding(CourseContentFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if source lacks course_content_rcv or that view is not a
    // RecyclerView; the quoted text names the field in that message.
    target.contentRcv = Utils.findRequiredViewAsType(source, R.id.course_content_rcv, "field 'contentRcv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRcv = null;
    target.noDataTv = null;
  }
}
