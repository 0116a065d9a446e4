/*
 * Binds MyYouTubePlayer's action container: the constructor lets the parent binding resolve the
 * inherited views, then looks up player_action_container as a required FrameLayout.
 */
package com.evdaren.physicswallah.player;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.player.base.CommonYTPlayerBase_ViewBinding;

public class MyYouTubePlayer_ViewBinding extends CommonYTPlayerBase_ViewBinding {
  public MyYouTubePlayer player;

  @UiThread
  public MyYouTubePlayer_ViewBinding(MyYouTubePlayer target) {
    // The window's decor view serves as the search root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyYouTubePlayer_ViewBinding(MyYouTubePlayer target, View source) {
    super(target, source);

    this.player = target;

    target.actionFrameLayout = Utils.findRequiredViewAsType(source, R.id.player_action_container, "field 'actionFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyYouTubePlayer target = this.player;
    // A second unbind throws, because the target is cleared here before the parent unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.player = null;

    target.actionFrameLayout = null;

    super.unbind();
  }
}
