/*
 * ButterKnife binding for the recent classes screen. The constructor fills dateRcv, classRcv and
 * layoutRl from the inflated view, and unbind() sets them back to null.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the 3 views of fragment_recent_classes for RecentClassesFragment. unbind() clears them
 * again and may run only once.
 */
public class RecentClassesFragment_ViewBinding implements Unbinder {
  public RecentClassesFragment target;

  @UiThread
  public RecentClassesFragment_ViewBinding(RecentClassesFragment target, View source) {
    this.target = target;

    // date_rv and class_rv must both be RecyclerViews. A missing id or wrong type throws
    // IllegalStateException naming the quoted field.
    target.dateRcv = Utils.findRequiredViewAsType(source, R.id.date_rv, "field 'dateRcv'", RecyclerView.class);
    target.classRcv = Utils.findRequiredViewAsType(source, R.id.class_rv, "field 'classRcv'", RecyclerView.class);
    target.layoutRl = Utils.findRequiredViewAsType(source, R.id.layout_rl, "field 'layoutRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentClassesFragment target = this.target;
    // this.target is cleared first, so a repeated call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateRcv = null;
    target.classRcv = null;
    target.layoutRl = null;
  }
}
