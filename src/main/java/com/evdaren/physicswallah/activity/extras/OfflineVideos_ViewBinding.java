/*
 * Connects the view fields of OfflineVideos to the views in its layout and clears them again, and
 * ButterKnife.bind in OfflineVideos reaches it. The constructor looks up each id under a root view
 * and stores the typed view in the activity's matching public field. unbind nulls those same
 * fields and the stored target, so an instance can be unbound once.
 */
package com.evdaren.physicswallah.activity.extras;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class OfflineVideos_ViewBinding implements Unbinder {
  public OfflineVideos target;

  @UiThread
  public OfflineVideos_ViewBinding(OfflineVideos target) {
    // With no root given, the window's decor view is searched, so the ids may sit anywhere in the
    // activity's view tree. The activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineVideos_ViewBinding(OfflineVideos target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing,
    // and it also fails if the view is not of the given class. A layout that drops or retypes one
    // of these views therefore fails here, at bind time.
    target.downloadingRcv = Utils.findRequiredViewAsType(source, R.id.downoadingRcv, "field 'downloadingRcv'", RecyclerView.class);
    target.downloadedRcv = Utils.findRequiredViewAsType(source, R.id.downoadedRcv, "field 'downloadedRcv'", RecyclerView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
    target.downloadedTv = Utils.findRequiredViewAsType(source, R.id.downloaded_tv, "field 'downloadedTv'", TextView.class);
    target.downloadingTv = Utils.findRequiredViewAsType(source, R.id.downloading_tv, "field 'downloadingTv'", TextView.class);
    target.pauseCancelLayout = Utils.findRequiredViewAsType(source, R.id.pauseCancelLayout, "field 'pauseCancelLayout'", LinearLayout.class);
    target.playDeleteLayout = Utils.findRequiredViewAsType(source, R.id.playDeleteLayout, "field 'playDeleteLayout'", LinearLayout.class);
    target.retryCancelLL = Utils.findRequiredViewAsType(source, R.id.retry_cancel_LL, "field 'retryCancelLL'", LinearLayout.class);
    target.retryTv = Utils.findRequiredViewAsType(source, R.id.retry_tv, "field 'retryTv'", TextView.class);
    target.deleteFailedTv = Utils.findRequiredViewAsType(source, R.id.delete_failed_tv, "field 'deleteFailedTv'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelBtn'", TextView.class);
    target.pauseBtn = Utils.findRequiredViewAsType(source, R.id.pause_tv, "field 'pauseBtn'", TextView.class);
    target.playBtn = Utils.findRequiredViewAsType(source, R.id.play_tv, "field 'playBtn'", TextView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'deleteBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineVideos target = this.target;
    // A second unbind fails fast instead of running against a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in OfflineVideos that touches these views, such as loadDownloads setting
    // the count labels, would hit null.
    target.downloadingRcv = null;
    target.downloadedRcv = null;
    target.backBtn = null;
    target.downloadedTv = null;
    target.downloadingTv = null;
    target.pauseCancelLayout = null;
    target.playDeleteLayout = null;
    target.retryCancelLL = null;
    target.retryTv = null;
    target.deleteFailedTv = null;
    target.cancelBtn = null;
    target.pauseBtn = null;
    target.playBtn = null;
    target.deleteBtn = null;
  }
}
