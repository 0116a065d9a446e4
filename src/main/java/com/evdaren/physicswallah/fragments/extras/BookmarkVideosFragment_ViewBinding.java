/*
 * ButterKnife binding for the bookmarked videos screen. The constructor stores the no-data text
 * and the videos list from the inflated view in the fragment, and unbind() clears both.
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
 * Binds the 2 views of fragment_bookmarks_videos for BookmarkVideosFragment. unbind() clears them
 * again and may run only once.
 */
public class BookmarkVideosFragment_ViewBinding implements Unbinder {
  public BookmarkVideosFragment target;

  @UiThread
  public BookmarkVideosFragment_ViewBinding(BookmarkVideosFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is missing or the view is of
    // another type.
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.videosRcv = Utils.findRequiredViewAsType(source, R.id.videos_rcv, "field 'videosRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarkVideosFragment target = this.target;
    // This check works because this.target is set to null right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataTv = null;
    target.videosRcv = null;
  }
}
