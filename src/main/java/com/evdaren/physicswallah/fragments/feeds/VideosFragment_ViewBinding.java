/*
 * ButterKnife binding that stores the videos_rcv list in VideosFragment.videosRcv and clears it in
 * unbind().
 */
package com.evdaren.physicswallah.fragments.feeds;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the one view of fragment_feed_videos for VideosFragment. unbind() clears it again and may run
 * only once.
 */
public class VideosFragment_ViewBinding implements Unbinder {
  public VideosFragment target;

  @UiThread
  public VideosFragment_ViewBinding(VideosFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if videos_rcv is missing or not a
    // RecyclerView. VideosFragment uses this field right after binding.
    target.videosRcv = Utils.findRequiredViewAsType(source, R.id.videos_rcv, "field 'videosRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosFragment target = this.target;
    // this.target is cleared right after this check, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videosRcv = null;
  }
}
