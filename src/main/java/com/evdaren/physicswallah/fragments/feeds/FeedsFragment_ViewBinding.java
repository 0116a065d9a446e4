/*
 * Binds FeedsFragment's three tab buttons: the constructor looks them up in the inflated view,
 * assigns them to the fragment's fields and routes their clicks to blogClick, newsClick and
 * videosClick. unbind reverses this by clearing the fields and listeners, and can succeed only
 * once.
 */
package com.evdaren.physicswallah.fragments.feeds;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class FeedsFragment_ViewBinding implements Unbinder {
  public FeedsFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  public View blogView;

  public View newsView;

  public View videosView;

  @UiThread
  public FeedsFragment_ViewBinding(final FeedsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.blog, "field 'blog' and method 'blogClick'");
    target.blog = Utils.castView(view, R.id.blog, "field 'blog'", MaterialButton.class);
    blogView = view;
    // The debouncing listener filters rapid repeated clicks before calling the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blogClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.news, "field 'news' and method 'newsClick'");
    target.news = Utils.castView(view, R.id.news, "field 'news'", MaterialButton.class);
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.videos, "field 'videos' and method 'videosClick'");
    target.videos = Utils.castView(view, R.id.videos, "field 'videos'", MaterialButton.class);
    videosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videosClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedsFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blog = null;
    target.news = null;
    target.videos = null;

    blogView.setOnClickListener(null);
    blogView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    videosView.setOnClickListener(null);
    videosView = null;
  }
}
