/*
 * ButterKnife binding for CourseConcepts. The constructor stores the concept list and the no-data
 * text from the inflated view, and unbind() nulls both.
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
 * Binds the 2 views of fragment_course_concepts for CourseConcepts. unbind() clears them again and
 * may run only once.
 */
public class CourseConcepts_ViewBinding implements Unbinder {
  public CourseConcepts target;

  @UiThread
  public CourseConcepts_ViewBinding(CourseConcepts target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if its id is missing or
    // holds another view type.
    target.conceptRcv = Utils.findRequiredViewAsType(source, R.id.course_concept_rcv, "field 'conceptRcv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseConcepts target = this.target;
    // this.target is nulled just below, so a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conceptRcv = null;
    target.noDataTv = null;
  }
}
