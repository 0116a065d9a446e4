/*
 * Looks up the YouTube player view, back button and watermark text of a CommonYTPlayerBase and
 * stores them in its fields, then clears them on unbind. All three lookups are required, and the
 * one-argument constructor searches the activity window's decor view.
 */
package com.evdaren.physicswallah.player.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class CommonYTPlayerBase_ViewBinding implements Unbinder {
  public CommonYTPlayerBase target;

  @UiThread
  public CommonYTPlayerBase_ViewBinding(CommonYTPlayerBase target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonYTPlayerBase_ViewBinding(CommonYTPlayerBase target, View source) {
    this.target = target;

    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtubePlayer, "field 'youTubePlayerView'", YouTubePlayerView.class);
    target.backBtnIv = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtnIv'", ImageView.class);
    target.waterMarkTv = Utils.findRequiredViewAsType(source, R.id.watermark_tv, "field 'waterMarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonYTPlayerBase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw "Bindings already cleared." before it
    // touches the fields.
    this.target = null;

    target.youTubePlayerView = null;
    target.backBtnIv = null;
    target.waterMarkTv = null;
  }
}
