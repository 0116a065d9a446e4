/*
 * Looks up the JW Player view, back button, watermark text and skip button by resource id and
 * stores them in a CommonJWPlayerBase's fields, then clears those fields on unbind. All four
 * lookups are required, so a missing view or a wrong type fails at bind time with the field name
 * in the message.
 */
package com.evdaren.physicswallah.player.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.evdaren.physicswallah.R;

public class CommonJWPlayerBase_ViewBinding implements Unbinder {
  public CommonJWPlayerBase target;

  @UiThread
  public CommonJWPlayerBase_ViewBinding(CommonJWPlayerBase target) {
    // The decor view is the root of the whole window, so an id anywhere in the activity's content
    // resolves.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonJWPlayerBase_ViewBinding(CommonJWPlayerBase target, View source) {
    this.target = target;

    target.jwPlayerView = Utils.findRequiredViewAsType(source, R.id.jwplayer, "field 'jwPlayerView'", JWPlayerView.class);
    target.backBtnIv = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtnIv'", ImageView.class);
    target.waterMarkTv = Utils.findRequiredViewAsType(source, R.id.watermark_tv, "field 'waterMarkTv'", TextView.class);
    target.skipButton = Utils.findRequiredViewAsType(source, R.id.skip_button_rl, "field 'skipButton'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonJWPlayerBase target = this.target;
    // A null target marks the binding as cleared, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jwPlayerView = null;
    target.backBtnIv = null;
    target.waterMarkTv = null;
    target.skipButton = null;
  }
}
