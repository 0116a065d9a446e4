/*
 * Holds typed references to the LinearLayout root and nine descendants of the element_classes
 * layout, including a plain View, an ImageView and a MaterialButton. Each inflate path inflates
 * that layout and calls bind. bind searches the root's subtree for the nine ids in a fixed order
 * and stops with a NullPointerException at the first one that is absent. The constructor is called
 * only when every lookup succeeds, so a binding from bind never holds a null field, and all fields
 * are final, tying the object to one view tree.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public final class ElementClassesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView classDurationTv;

  @NonNull
  public final TextView classSubTopicTv;

  @NonNull
  public final TextView classTimingTv;

  @NonNull
  public final TextView classTopicTv;

  /**
   * Typed only as View, so callers get the base View API and the lookup assumes no subtype.
   */
  @NonNull
  public final View darkView;

  @NonNull
  public final ImageView innerRectIv;

  @NonNull
  public final MaterialButton startClassBtn;

  @NonNull
  public final LinearLayout upperLl;

  @NonNull
  public final LinearLayout viewAttachmentLl;

  /**
   * Takes the ten views positionally in field order; several arguments share a type, so swapping
   * two TextViews would still compile but bind the wrong views.
   */
  public ElementClassesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classDurationTv, @NonNull TextView classSubTopicTv,
      @NonNull TextView classTimingTv, @NonNull TextView classTopicTv, @NonNull View darkView,
      @NonNull ImageView innerRectIv, @NonNull MaterialButton startClassBtn,
      @NonNull LinearLayout upperLl, @NonNull LinearLayout viewAttachmentLl) {
    this.rootView = rootView;
    this.classDurationTv = classDurationTv;
    this.classSubTopicTv = classSubTopicTv;
    this.classTimingTv = classTimingTv;
    this.classTopicTv = classTopicTv;
    this.darkView = darkView;
    this.innerRectIv = innerRectIv;
    this.startClassBtn = startClassBtn;
    this.upperLl = upperLl;
    this.viewAttachmentLl = viewAttachmentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the caller must add
    // the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, and parent is used
    // only to generate layout params for it.
    View root = inflater.inflate(R.layout.element_classes, parent, false);
    // parent.addView runs without a null check, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementClassesBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error path with the id of the missing view.
    int id;
    missingId: {
      id = R.id.class_duration_tv;
      TextView classDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (classDurationTv == null) {
        break missingId;
      }

      id = R.id.class_sub_topic_tv;
      TextView classSubTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (classSubTopicTv == null) {
        break missingId;
      }

      id = R.id.class_timing_tv;
      TextView classTimingTv = ViewBindings.findChildViewById(rootView, id);
      if (classTimingTv == null) {
        break missingId;
      }

      id = R.id.class_topic_tv;
      TextView classTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (classTopicTv == null) {
        break missingId;
      }

      id = R.id.dark_view;
      View darkView = ViewBindings.findChildViewById(rootView, id);
      if (darkView == null) {
        break missingId;
      }

      id = R.id.inner_rect_iv;
      ImageView innerRectIv = ViewBindings.findChildViewById(rootView, id);
      if (innerRectIv == null) {
        break missingId;
      }

      id = R.id.start_class_btn;
      // The generic findChildViewById takes MaterialButton from the target type, so a view with
      // this id of another class would throw ClassCastException here rather than take the
      // missing-view path.
      MaterialButton startClassBtn = ViewBindings.findChildViewById(rootView, id);
      if (startClassBtn == null) {
        break missingId;
      }

      id = R.id.upper_ll;
      LinearLayout upperLl = ViewBindings.findChildViewById(rootView, id);
      if (upperLl == null) {
        break missingId;
      }

      id = R.id.view_attachment_ll;
      LinearLayout viewAttachmentLl = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachmentLl == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all nine lookups, so a root of another type fails
      // here with ClassCastException.
      return new ElementClassesBinding((LinearLayout) rootView, classDurationTv, classSubTopicTv,
          classTimingTv, classTopicTv, darkView, innerRectIv, startClassBtn, upperLl,
          viewAttachmentLl);
    }
    // Lookup stops at the first missing view in the order above, so only that id appears in the
    // message, e.g. "Missing required view with ID: com.evdaren.physicswallah:id/dark_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
