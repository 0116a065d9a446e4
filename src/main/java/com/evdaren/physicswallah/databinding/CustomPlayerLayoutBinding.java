/*
 * Gives typed access to a custom video player overlay: play, pause, rewind and forward icons,
 * position and duration text, a DefaultTimeBar, and quality and speed controls, along with several
 * container layouts. inflate builds the tree and bind resolves 21 children by ID in a fixed
 * sequence. bind stops at the first absent child and throws naming it. The root RelativeLayout is
 * stored twice, as rootView and as customView, so both fields refer to the same view. Callers read
 * the public final fields after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.evdaren.physicswallah.R;

/**
 * Holder for 23 view references including the root; none can be null once construction succeeds,
 * because bind throws before construction if any lookup fails.
 */
public final class CustomPlayerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final TextView currentQuality;

  @NonNull
  public final TextView currentSpeed;

  @NonNull
  public final RelativeLayout currentSpeedLayout;

  /**
   * Same object as rootView; bind assigns it from the root cast instead of from a child lookup.
   */
  @NonNull
  public final RelativeLayout customView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final RelativeLayout liveLayout;

  @NonNull
  public final RelativeLayout normalLayout;

  @NonNull
  public final RelativeLayout qualityLayoutRl;

  @NonNull
  public final ImageView rewind;

  @NonNull
  public final ImageView settingBtnIv;

  @NonNull
  public final LinearLayout settingLayoutLl;

  @NonNull
  public final RecyclerView speedRcv;

  @NonNull
  public final LinearLayout speedsLayout;

  @NonNull
  public final RelativeLayout v1;

  @NonNull
  public final RelativeLayout v2;

  /**
   * Arguments are purely positional, and many share a type (several ImageView, RelativeLayout and
   * TextView parameters), so a swapped pair still compiles and silently binds the wrong view; keep
   * this order in step with the call in bind.
   */
  public CustomPlayerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtnIv, @NonNull TextView currentQuality,
      @NonNull TextView currentSpeed, @NonNull RelativeLayout currentSpeedLayout,
      @NonNull RelativeLayout customView, @NonNull TextView exoDuration,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView forward,
      @NonNull ImageView fullScreen, @NonNull RelativeLayout liveLayout,
      @NonNull RelativeLayout normalLayout, @NonNull RelativeLayout qualityLayoutRl,
      @NonNull ImageView rewind, @NonNull ImageView settingBtnIv,
      @NonNull LinearLayout settingLayoutLl, @NonNull RecyclerView speedRcv,
      @NonNull LinearLayout speedsLayout, @NonNull RelativeLayout v1,
      @NonNull RelativeLayout v2) {
    this.rootView = rootView;
    this.backBtnIv = backBtnIv;
    this.currentQuality = currentQuality;
    this.currentSpeed = currentSpeed;
    this.currentSpeedLayout = currentSpeedLayout;
    this.customView = customView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.forward = forward;
    this.fullScreen = fullScreen;
    this.liveLayout = liveLayout;
    this.normalLayout = normalLayout;
    this.qualityLayoutRl = qualityLayoutRl;
    this.rewind = rewind;
    this.settingBtnIv = settingBtnIv;
    this.settingLayoutLl = settingLayoutLl;
    this.speedRcv = speedRcv;
    this.speedsLayout = speedsLayout;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params; attachToParent is fixed at
    // false because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView rather than by the inflater, so the view is added
    // once and only when requested; requesting it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID to id, so a break leaves id pointing at the earliest missing
    // view in this sequence and skips all later ones. Example: if exo_progress is absent, the
    // error names exo_progress even though exo_duration through exo_position were found, and
    // forward onward are never checked.
    missingId: {
      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.current_quality;
      TextView currentQuality = ViewBindings.findChildViewById(rootView, id);
      if (currentQuality == null) {
        break missingId;
      }

      id = R.id.current_speed;
      TextView currentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeed == null) {
        break missingId;
      }

      id = R.id.current_speed_layout;
      RelativeLayout currentSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeedLayout == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it leaves id unchanged and can never
      // be the view named in the error; a non-RelativeLayout root throws ClassCastException here,
      // before the remaining lookups.
      RelativeLayout customView = (RelativeLayout) rootView;

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // Typed as DefaultTimeBar, so the view under this ID must be that class; a different class
      // would not match the declared type when assigned.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.full_screen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.live_layout;
      RelativeLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      RelativeLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.qualityLayout_rl;
      RelativeLayout qualityLayoutRl = ViewBindings.findChildViewById(rootView, id);
      if (qualityLayoutRl == null) {
        break missingId;
      }

      id = R.id.rewind;
      ImageView rewind = ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.settingBtn_iv;
      ImageView settingBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (settingBtnIv == null) {
        break missingId;
      }

      id = R.id.setting_layout_ll;
      LinearLayout settingLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (settingLayoutLl == null) {
        break missingId;
      }

      id = R.id.speedRcv;
      RecyclerView speedRcv = ViewBindings.findChildViewById(rootView, id);
      if (speedRcv == null) {
        break missingId;
      }

      id = R.id.speeds_layout;
      LinearLayout speedsLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedsLayout == null) {
        break missingId;
      }

      id = R.id.v1;
      RelativeLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      RelativeLayout v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // All 21 lookups have succeeded here; the root appears twice, once cast for rootView and
      // once as customView, so the argument list must line up with the constructor's positional
      // order.
      return new CustomPlayerLayoutBinding((RelativeLayout) rootView, backBtnIv, currentQuality,
          currentSpeed, currentSpeedLayout, customView, exoDuration, exoPause, exoPlay,
          exoPosition, exoProgress, forward, fullScreen, liveLayout, normalLayout, qualityLayoutRl,
          rewind, settingBtnIv, settingLayoutLl, speedRcv, speedsLayout, v1, v2);
    }
    // Only reachable by a break; id holds the first ID whose lookup returned null, and its
    // resource name becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
