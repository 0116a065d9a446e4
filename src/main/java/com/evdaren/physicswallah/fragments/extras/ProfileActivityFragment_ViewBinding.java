/*
 * ButterKnife binding for the profile activity tab. The constructor finds the activity list and
 * the no-data text in the inflated view and stores them in the fragment, and unbind() sets both
 * back to null.
 */
package com.evdaren.physicswallah.fragments.extras;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the 2 views of fragment_profile_activity for ProfileActivityFragment. unbind() clears them
 * again and may run only once.
 */
public class ProfileActivityFragment_ViewBinding implements Unbinder {
  public ProfileActivityFragment target;

  @UiThread
  public ProfileActivityFragment_ViewBinding(ProfileActivityFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this throw IllegalStateException naming the
    // quoted field.
    target.activityRcv = Utils.findRequiredViewAsType(source, R.id.activity_rcv, "field 'activityRcv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivityFragment target = this.target;
    // Nulling this.target first turns a repeated unbind() into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRcv = null;
    target.noDataTv = null;
  }
}
