/*
 * Looks up the ExoPlayer-based player screen's views by resource id, stores them in a
 * CommonPlayerBase's fields, and clears every one of them on unbind. Only the two-argument
 * constructor exists here, so the caller chooses the root view to search. Twelve lookups are
 * required and fail at once when the id is absent or the view has another type. Six are optional:
 * forward, rewind, settings button, seek bar, more icon and live text. These stay null when the
 * layout lacks them, so code using those fields has to check for null first.
 */
package com.evdaren.physicswallah.player.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evdaren.physicswallah.R;

public class CommonPlayerBase_ViewBinding implements Unbinder {
  public CommonPlayerBase target;

  @UiThread
  public CommonPlayerBase_ViewBinding(CommonPlayerBase target, View source) {
    this.target = target;

    target.exoPlayerView = Utils.findRequiredViewAsType(source, R.id.exoPlayerView, "field 'exoPlayerView'", PlayerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.exoPlayerProgress, "field 'progressBar'", ProgressBar.class);
    target.settingLayout = Utils.findRequiredViewAsType(source, R.id.setting_layout_ll, "field 'settingLayout'", LinearLayout.class);
    target.speedLayout = Utils.findRequiredViewAsType(source, R.id.speeds_layout, "field 'speedLayout'", LinearLayout.class);
    target.fullScreen = Utils.findRequiredViewAsType(source, R.id.full_screen, "field 'fullScreen'", ImageView.class);
    target.currentSpeedTv = Utils.findRequiredViewAsType(source, R.id.current_speed, "field 'currentSpeedTv'", TextView.class);
    target.speedRcv = Utils.findRequiredViewAsType(source, R.id.speedRcv, "field 'speedRcv'", RecyclerView.class);
    target.qualityLayout = Utils.findRequiredViewAsType(source, R.id.qualityLayout_rl, "field 'qualityLayout'", RelativeLayout.class);
    target.currentSpeedLayout = Utils.findRequiredViewAsType(source, R.id.current_speed_layout, "field 'currentSpeedLayout'", RelativeLayout.class);
    target.currentQualityTv = Utils.findRequiredViewAsType(source, R.id.current_quality, "field 'currentQualityTv'", TextView.class);
    // The optional lookups return null instead of throwing when the id is missing, which lets
    // layouts without these controls share this binding.
    target.forwardIv = Utils.findOptionalViewAsType(source, R.id.forward, "field 'forwardIv'", ImageView.class);
    target.rewindIv = Utils.findOptionalViewAsType(source, R.id.rewind, "field 'rewindIv'", ImageView.class);
    target.settingBtnIv = Utils.findOptionalViewAsType(source, R.id.settingBtn_iv, "field 'settingBtnIv'", ImageView.class);
    target.backBtnIv = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtnIv'", ImageView.class);
    target.waterMarkTv = Utils.findRequiredViewAsType(source, R.id.watermark_tv, "field 'waterMarkTv'", TextView.class);
    target.seekBar = Utils.findOptionalViewAsType(source, R.id.exo_progress, "field 'seekBar'", DefaultTimeBar.class);
    target.moreIv = Utils.findOptionalViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
    target.liveVideoTv = Utils.findOptionalViewAsType(source, R.id.live_video_text_tv, "field 'liveVideoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPlayerBase target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field, optional ones included, drops the binding's references to the views so
    // they are not kept alive through the target.
    target.exoPlayerView = null;
    target.progressBar = null;
    target.settingLayout = null;
    target.speedLayout = null;
    target.fullScreen = null;
    target.currentSpeedTv = null;
    target.speedRcv = null;
    target.qualityLayout = null;
    target.currentSpeedLayout = null;
    target.currentQualityTv = null;
    target.forwardIv = null;
    target.rewindIv = null;
    target.settingBtnIv = null;
    target.backBtnIv = null;
    target.waterMarkTv = null;
    target.seekBar = null;
    target.moreIv = null;
    target.liveVideoTv = null;
  }
}
