/*
 * ButterKnife binding. The constructor looks up views in the inflated source view and writes them
 * into the fragment's fields, and unbind() nulls those fields.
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

/**
 * Binds the 2 views of fragment_announcement for AnnouncementFragment. unbind() clears them again
 * and may run only once.
 */
public class AnnouncementFragment_ViewBinding implements Unbinder {
  public AnnouncementFragment target;

  @UiThread
  public AnnouncementFragment_ViewBinding(AnnouncementFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // missing or the view has another type.
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.announcementRcv = Utils.findRequiredViewAsType(source, R.id.announcement_rcv, "field 'announcementRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementFragment target = this.target;
    // target is cleared before the fields, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataTv = null;
    target.announcementRcv = null;
  }
}
