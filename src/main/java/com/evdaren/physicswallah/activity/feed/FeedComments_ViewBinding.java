/*
 * ButterKnife binding for FeedComments. The constructor looks up the back button and the type
 * label and writes them into the activity's fields. unbind() drops this binding's reference and
 * nulls both fields.
 */
package com.evdaren.physicswallah.activity.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the 2 views of activity_feed_comments for FeedComments. unbind() clears them again and may
 * run only once.
 */
public class FeedComments_ViewBinding implements Unbinder {
  public FeedComments target;

  @UiThread
  public FeedComments_ViewBinding(FeedComments target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedComments_ViewBinding(FeedComments target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedComments target = this.target;
    // target is cleared before the fields, so a second call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.typeTv = null;
  }
}
