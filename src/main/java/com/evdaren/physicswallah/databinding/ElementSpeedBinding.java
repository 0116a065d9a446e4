/*
 * Binds the element_speed layout, a RelativeLayout root with a speed text and a radio button, to
 * typed fields. Both inflate paths end in bind. bind finds speed, takes the root as speedLayout,
 * then finds speed_radioBtn. Any missing child stops the search and raises a NullPointerException
 * carrying that child's resource name.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ElementSpeedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView speed;

  @NonNull
  public final RelativeLayout speedLayout;

  @NonNull
  public final RadioButton speedRadioBtn;

  public ElementSpeedBinding(@NonNull RelativeLayout rootView, @NonNull TextView speed,
      @NonNull RelativeLayout speedLayout, @NonNull RadioButton speedRadioBtn) {
    this.rootView = rootView;
    this.speed = speed;
    this.speedLayout = speedLayout;
    this.speedRadioBtn = speedRadioBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view joins the parent solely when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.element_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // speedLayout is the root cast, not a child lookup. A root of another type throws
      // ClassCastException after speed was found.
      RelativeLayout speedLayout = (RelativeLayout) rootView;

      id = R.id.speed_radioBtn;
      RadioButton speedRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedRadioBtn == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as speedLayout, so both fields point to one object.
      return new ElementSpeedBinding((RelativeLayout) rootView, speed, speedLayout, speedRadioBtn);
    }
    // Converts the last attempted id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
