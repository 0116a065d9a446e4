/*
 * Fills the three view fields BasePlayerActivity marks with BindView by looking each up under a
 * root view, and nulls them again on unbind.
 */
package com.evdaren.physicswallah.player.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class BasePlayerActivity_ViewBinding implements Unbinder {
  public BasePlayerActivity target;

  @UiThread
  public BasePlayerActivity_ViewBinding(BasePlayerActivity target) {
    // The single-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePlayerActivity_ViewBinding(BasePlayerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent or of the wrong type, naming the field in
    // its message.
    target.actionFrameLayout = Utils.findRequiredViewAsType(source, R.id.player_action_container, "field 'actionFrameLayout'", FrameLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressBar_rl, "field 'progressLayout'", RelativeLayout.class);
    target.controlsRl = Utils.findRequiredViewAsType(source, R.id.controls_rl, "field 'controlsRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePlayerActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionFrameLayout = null;
    target.progressLayout = null;
    target.controlsRl = null;
  }
}
