/*
 * Binds the view fields of PlayerActionFragment to views found under a given root, attaches the
 * click handler for the download row, and undoes both on unbind. The only constructor takes an
 * explicit root view. The download row is looked up once and stored both in the target field and
 * in downloadVideoView. It gets a debouncing listener that calls the fragment's downloadVideo.
 * unbind nulls every bound field, then detaches that listener through the kept reference.
 */
package com.evdaren.physicswallah.player.actions;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class PlayerActionFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means the bindings were already
   * released.
   */
  public PlayerActionFragment target;

  /**
   * Kept only so unbind can remove the click listener; the target field for the same view is
   * nulled earlier in unbind and cannot be used for that.
   */
  public View downloadVideoView;

  @UiThread
  public PlayerActionFragment_ViewBinding(final PlayerActionFragment target, View source) {
    this.target = target;

    // Every findRequiredViewAsType throws if the id is missing under source or the view is of
    // another type; the quoted text names the field in the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'desc'", TextView.class);
    target.bookMarkIv = Utils.findRequiredViewAsType(source, R.id.bookmark_iv, "field 'bookMarkIv'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout_rl, "field 'titleLayout'", RelativeLayout.class);
    target.downArrow = Utils.findRequiredViewAsType(source, R.id.down_arrow, "field 'downArrow'", ImageView.class);
    target.shareVideoBtn = Utils.findRequiredViewAsType(source, R.id.share_video_ll, "field 'shareVideoBtn'", LinearLayout.class);
    target.bookMark = Utils.findRequiredViewAsType(source, R.id.bookmark_ll, "field 'bookMark'", LinearLayout.class);
    target.reportVideo = Utils.findRequiredViewAsType(source, R.id.report_ll, "field 'reportVideo'", LinearLayout.class);
    target.downloadIv = Utils.findRequiredViewAsType(source, R.id.download_iv, "field 'downloadIv'", ImageView.class);
    target.downloadCv = Utils.findRequiredViewAsType(source, R.id.download_cv, "field 'downloadCv'", CardView.class);
    target.downloadTv = Utils.findRequiredViewAsType(source, R.id.download_tv, "field 'downloadTv'", TextView.class);
    target.downloadPb = Utils.findRequiredViewAsType(source, R.id.download_pb, "field 'downloadPb'", ProgressBar.class);
    // This view is bound both to a field and to a click method, so it is fetched untyped first and
    // then cast for the field, while the listener goes on the plain View; the description names
    // both bindings for error messages.
    View view = Utils.findRequiredView(source, R.id.download_video_ll, "field 'downloadVideoLL' and method 'downloadVideo'");
    target.downloadVideoLL = Utils.castView(view, R.id.download_video_ll, "field 'downloadVideoLL'", LinearLayout.class);
    downloadVideoView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
    // re-enables them, so a fast double tap calls downloadVideo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.downloadVideo();
      }
    });
    target.videoQualityRCV = Utils.findRequiredViewAsType(source, R.id.quality_rcv, "field 'videoQualityRCV'", RecyclerView.class);
    target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.cancelLayout, "field 'cancelLayout'", LinearLayout.class);
    // Ids here mix naming styles (QualityLayout, cancelLayout, send, message); each must match the
    // layout's id exactly.
    target.qualityLayout = Utils.findRequiredViewAsType(source, R.id.QualityLayout, "field 'qualityLayout'", LinearLayout.class);
    target.downloadCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'downloadCancelBtn'", TextView.class);
    target.downloadPauseBtn = Utils.findRequiredViewAsType(source, R.id.pause_tv, "field 'downloadPauseBtn'", TextView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.quality_bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
    target.titleAndDescLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout_rl, "field 'titleAndDescLayout'", RelativeLayout.class);
    target.liveChatLayout = Utils.findRequiredViewAsType(source, R.id.live_chat_ll, "field 'liveChatLayout'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.live_chat_container, "field 'frameLayout'", FrameLayout.class);
    target.downloadingListProgress = Utils.findRequiredViewAsType(source, R.id.downloading_list_progress_ll, "field 'downloadingListProgress'", LinearLayout.class);
    target.sharingRcv = Utils.findRequiredViewAsType(source, R.id.sharing_rcv, "field 'sharingRcv'", RecyclerView.class);
    target.sharingLayout = Utils.findRequiredViewAsType(source, R.id.sharingLayout, "field 'sharingLayout'", LinearLayout.class);
    target.extractingPb = Utils.findRequiredViewAsType(source, R.id.extracting_pb, "field 'extractingPb'", ProgressBar.class);
    target.sendLayout = Utils.findRequiredViewAsType(source, R.id.sendLayout, "field 'sendLayout'", RelativeLayout.class);
    target.commentRcv = Utils.findRequiredViewAsType(source, R.id.comment_rcv, "field 'commentRcv'", RecyclerView.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.send, "field 'sendBtn'", MaterialButton.class);
    target.messageEdt = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageEdt'", EditText.class);
    target.emptyCommentTv = Utils.findRequiredViewAsType(source, R.id.empty_comment_tv, "field 'emptyCommentTv'", TextView.class);
    target.refreshComment = Utils.findRequiredViewAsType(source, R.id.refreshComment, "field 'refreshComment'", SwipeRefreshLayout.class);
    target.askDoubtLL = Utils.findRequiredViewAsType(source, R.id.ask_doubt_ll, "field 'askDoubtLL'", LinearLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerActionFragment target = this.target;
    // A second unbind throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no references to the bound views.
    target.title = null;
    target.desc = null;
    target.bookMarkIv = null;
    target.titleLayout = null;
    target.downArrow = null;
    target.shareVideoBtn = null;
    target.bookMark = null;
    target.reportVideo = null;
    target.downloadIv = null;
    target.downloadCv = null;
    target.downloadTv = null;
    target.downloadPb = null;
    target.downloadVideoLL = null;
    target.videoQualityRCV = null;
    target.cancelLayout = null;
    target.qualityLayout = null;
    target.downloadCancelBtn = null;
    target.downloadPauseBtn = null;
    target.bottomSheet = null;
    target.titleAndDescLayout = null;
    target.liveChatLayout = null;
    target.frameLayout = null;
    target.downloadingListProgress = null;
    target.sharingRcv = null;
    target.sharingLayout = null;
    target.extractingPb = null;
    target.sendLayout = null;
    target.commentRcv = null;
    target.sendBtn = null;
    target.messageEdt = null;
    target.emptyCommentTv = null;
    target.refreshComment = null;
    target.askDoubtLL = null;
    target.mCollapsingToolbarLayout = null;

    // The listener is removed through downloadVideoView because target.downloadVideoLL is already
    // null here; once removed, the view no longer holds the listener or its captured fragment.
    downloadVideoView.setOnClickListener(null);
    downloadVideoView = null;
  }
}
