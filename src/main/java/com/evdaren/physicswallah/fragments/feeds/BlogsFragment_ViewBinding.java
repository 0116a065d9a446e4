/*
 * ButterKnife binding that stores the blog list found by feed_blog_rcv in BlogsFragment.blogRcv
 * and clears it in unbind().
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
 * Binds the one view of fragment_blogs for BlogsFragment. unbind() clears it again and may run
 * only once.
 */
public class BlogsFragment_ViewBinding implements Unbinder {
  public BlogsFragment target;

  @UiThread
  public BlogsFragment_ViewBinding(BlogsFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if feed_blog_rcv is absent or not a
    // RecyclerView.
    target.blogRcv = Utils.findRequiredViewAsType(source, R.id.feed_blog_rcv, "field 'blogRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogsFragment target = this.target;
    // this.target is nulled just after this check, so only the first call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blogRcv = null;
  }
}
