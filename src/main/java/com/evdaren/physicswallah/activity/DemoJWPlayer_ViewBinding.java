/*
 * Binds DemoJWPlayer's actionFrameLayout to the player_action_container view after the base
 * binding has bound its own views, and clears that field again on unbind.
 */
package com.evdaren.physicswallah.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.player.base.CommonJWPlayerBase_ViewBinding;

public class DemoJWPlayer_ViewBinding extends CommonJWPlayerBase_ViewBinding {
  public DemoJWPlayer target;

  @UiThread
  public DemoJWPlayer_ViewBinding(DemoJWPlayer target) {
    // Uses the window's decor view as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoJWPlayer_ViewBinding(DemoJWPlayer target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is missing or isn't a FrameLayout.
    target.actionFrameLayout = Utils.findRequiredViewAsType(source, R.id.player_action_container, "field 'actionFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DemoJWPlayer target = this.target;
    // Unbind may run only once, and a second call throws. The target is cleared before
    // super.unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionFrameLayout = null;

    super.unbind();
  }
}
