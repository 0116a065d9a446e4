/*
 * View binding for the activity_demo_jw layout. inflate builds the view tree, and bind looks up
 * each required child by id, returning a binding only when all five are found. A labelled block
 * lets bind stop at the first missing id and report it from one place. All fields are final and
 * set once, so every binding holds a complete set of views.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.evdaren.physicswallah.R;

/**
 * Typed view references for activity_demo_jw, the layout that DemoJWPlayer sets with
 * DataBindingUtil and DemoJw inflates. All five child views are required.
 */
public final class DemoJwBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final JWPlayerView jwplayer;

  @NonNull
  public final FrameLayout playerActionContainer;

  /**
   * The skip control's container, typed as a RelativeLayout rather than a button.
   */
  @NonNull
  public final RelativeLayout skipButtonRl;

  @NonNull
  public final TextView watermarkTv;

  public DemoJwBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtnIv,
      @NonNull JWPlayerView jwplayer, @NonNull FrameLayout playerActionContainer,
      @NonNull RelativeLayout skipButtonRl, @NonNull TextView watermarkTv) {
    this.rootView = rootView;
    this.backBtnIv = backBtnIv;
    this.jwplayer = jwplayer;
    this.playerActionContainer = playerActionContainer;
    this.skipButtonRl = skipButtonRl;
    this.watermarkTv = watermarkTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoJwBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoJwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, then
    // attaches by hand. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_demo_jw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoJwBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it still holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.jwplayer;
      JWPlayerView jwplayer = ViewBindings.findChildViewById(rootView, id);
      if (jwplayer == null) {
        break missingId;
      }

      id = R.id.player_action_container;
      FrameLayout playerActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerActionContainer == null) {
        break missingId;
      }

      id = R.id.skip_button_rl;
      RelativeLayout skipButtonRl = ViewBindings.findChildViewById(rootView, id);
      if (skipButtonRl == null) {
        break missingId;
      }

      id = R.id.watermark_tv;
      TextView watermarkTv = ViewBindings.findChildViewById(rootView, id);
      if (watermarkTv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new DemoJwBinding((RelativeLayout) rootView, backBtnIv, jwplayer,
          playerActionContainer, skipButtonRl, watermarkTv);
    }
    // The error gives the full resource name, e.g. a layout without the watermark view reports the
    // package-qualified name of watermark_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
