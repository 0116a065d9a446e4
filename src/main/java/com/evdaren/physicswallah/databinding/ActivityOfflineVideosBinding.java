/*
 * Gives typed access to the views of the activity_offline_videos layout, so callers need no
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up sixteen child views by id in a fixed order and builds the binding around a
 * CoordinatorLayout root only when every one is found. Every field is final and set once in the
 * constructor, so a finished binding never changes. The first id that is not found stops bind with
 * a NullPointerException naming that resource, so no partly filled binding is ever returned.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ActivityOfflineVideosBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. It is typed as CoordinatorLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView deleteFailedTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView downloadedTv;

  @NonNull
  public final TextView downloadingTv;

  /**
   * The field names follow their ids with underscores dropped (downoadedRcv for
   * R.id.downoadedRcv), so renaming a field alone leaves bind still looking up the old id.
   */
  @NonNull
  public final RecyclerView downoadedRcv;

  @NonNull
  public final RecyclerView downoadingRcv;

  @NonNull
  public final LinearLayout pauseCancelLayout;

  @NonNull
  public final TextView pauseTv;

  @NonNull
  public final LinearLayout playDeleteLayout;

  @NonNull
  public final TextView playTv;

  @NonNull
  public final RelativeLayout qualityBottomSheet;

  @NonNull
  public final LinearLayout retryCancelLL;

  @NonNull
  public final TextView retryTv;

  @NonNull
  public final RelativeLayout toolbar;

  public ActivityOfflineVideosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backBtnIv, @NonNull TextView cancelTv, @NonNull TextView deleteFailedTv,
      @NonNull TextView deleteTv, @NonNull TextView downloadedTv, @NonNull TextView downloadingTv,
      @NonNull RecyclerView downoadedRcv, @NonNull RecyclerView downoadingRcv,
      @NonNull LinearLayout pauseCancelLayout, @NonNull TextView pauseTv,
      @NonNull LinearLayout playDeleteLayout, @NonNull TextView playTv,
      @NonNull RelativeLayout qualityBottomSheet, @NonNull LinearLayout retryCancelLL,
      @NonNull TextView retryTv, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backBtnIv = backBtnIv;
    this.cancelTv = cancelTv;
    this.deleteFailedTv = deleteFailedTv;
    this.deleteTv = deleteTv;
    this.downloadedTv = downloadedTv;
    this.downloadingTv = downloadingTv;
    this.downoadedRcv = downoadedRcv;
    this.downoadingRcv = downoadingRcv;
    this.pauseCancelLayout = pauseCancelLayout;
    this.pauseTv = pauseTv;
    this.playDeleteLayout = playDeleteLayout;
    this.playTv = playTv;
    this.qualityBottomSheet = qualityBottomSheet;
    this.retryCancelLL = retryCancelLL;
    this.retryTv = retryTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the inflated root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach always false, so it only supplies LayoutParams for the
    // root. That way inflate returns the layout's own root, not the parent, and bind receives the
    // right view.
    View root = inflater.inflate(R.layout.activity_offline_videos, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineVideosBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // Each step stores its id before searching, and a null result breaks out past the constructor
    // to the error path. The ids run in alphabetical order, so when several views are missing only
    // the earliest is reported. Example: back_btn_iv is found but cancel_tv is not, so id still
    // holds R.id.cancel_tv on exit.
    missingId: {
      id = R.id.back_btn_iv;
      // findChildViewById searches the descendants of rootView. Its generic result is cast at this
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // giving null.
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.delete_failed_tv;
      TextView deleteFailedTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteFailedTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.downloaded_tv;
      TextView downloadedTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadedTv == null) {
        break missingId;
      }

      id = R.id.downloading_tv;
      TextView downloadingTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadingTv == null) {
        break missingId;
      }

      id = R.id.downoadedRcv;
      RecyclerView downoadedRcv = ViewBindings.findChildViewById(rootView, id);
      if (downoadedRcv == null) {
        break missingId;
      }

      id = R.id.downoadingRcv;
      RecyclerView downoadingRcv = ViewBindings.findChildViewById(rootView, id);
      if (downoadingRcv == null) {
        break missingId;
      }

      id = R.id.pauseCancelLayout;
      LinearLayout pauseCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseCancelLayout == null) {
        break missingId;
      }

      id = R.id.pause_tv;
      TextView pauseTv = ViewBindings.findChildViewById(rootView, id);
      if (pauseTv == null) {
        break missingId;
      }

      id = R.id.playDeleteLayout;
      LinearLayout playDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (playDeleteLayout == null) {
        break missingId;
      }

      id = R.id.play_tv;
      TextView playTv = ViewBindings.findChildViewById(rootView, id);
      if (playTv == null) {
        break missingId;
      }

      id = R.id.quality_bottom_sheet;
      RelativeLayout qualityBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (qualityBottomSheet == null) {
        break missingId;
      }

      id = R.id.retry_cancel_LL;
      LinearLayout retryCancelLL = ViewBindings.findChildViewById(rootView, id);
      if (retryCancelLL == null) {
        break missingId;
      }

      id = R.id.retry_tv;
      TextView retryTv = ViewBindings.findChildViewById(rootView, id);
      if (retryTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a CoordinatorLayout.
      return new ActivityOfflineVideosBinding((CoordinatorLayout) rootView, backBtnIv, cancelTv,
          deleteFailedTv, deleteTv, downloadedTv, downloadingTv, downoadedRcv, downoadingRcv,
          pauseCancelLayout, pauseTv, playDeleteLayout, playTv, qualityBottomSheet, retryCancelLL,
          retryTv, toolbar);
    }
    // getResourceName returns the full package:type/entry name, so the cancel_tv example gives a
    // message ending in id/cancel_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
