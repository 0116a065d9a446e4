/*
 * ButterKnife binding for SubjectChapters. It finds the back button, the chapters RecyclerView,
 * the logo and the subject name under the given root and stores them in the activity's fields.
 * unbind() clears its own target and then those four fields, so the views can be released.
 */
package com.evdaren.physicswallah.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the 4 views of activity_subject_chapters for SubjectChapters. unbind() clears them again
 * and may run only once.
 */
public class SubjectChapters_ViewBinding implements Unbinder {
  public SubjectChapters target;

  @UiThread
  public SubjectChapters_ViewBinding(SubjectChapters target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectChapters_ViewBinding(SubjectChapters target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from the layout or the view
    // is not of the requested class. The quoted field name goes into that exception's message.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
    target.chaptersRcv = Utils.findRequiredViewAsType(source, R.id.chapters_rcv, "field 'chaptersRcv'", RecyclerView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logo'", ImageView.class);
    target.subjectNameTV = Utils.findRequiredViewAsType(source, R.id.subject_name_tv, "field 'subjectNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectChapters target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.chaptersRcv = null;
    target.logo = null;
    target.subjectNameTV = null;
  }
}
