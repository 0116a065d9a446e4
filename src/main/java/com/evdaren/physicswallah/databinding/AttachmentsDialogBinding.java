/*
 * Wraps the inflated attachments dialog layout so callers can reach its topic text, close button
 * and two RecyclerViews through typed fields instead of repeated lookups. Both inflate overloads
 * funnel into bind. bind resolves every required child by ID and builds the holder, or throws if
 * any child is absent. getRoot returns the root LinearLayout that bind received, ready to serve as
 * dialog content.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public final class AttachmentsDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the incoming view to LinearLayout, so a layout whose
   * root is another type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView classTopicTv;

  @NonNull
  public final MaterialButton closeBtn;

  @NonNull
  public final RecyclerView exerciseContentsRv;

  @NonNull
  public final RecyclerView homeworkContentsRv;

  public AttachmentsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classTopicTv, @NonNull MaterialButton closeBtn,
      @NonNull RecyclerView exerciseContentsRv, @NonNull RecyclerView homeworkContentsRv) {
    this.rootView = rootView;
    this.classTopicTv = classTopicTv;
    this.closeBtn = closeBtn;
    this.exerciseContentsRv = exerciseContentsRv;
    this.homeworkContentsRv = homeworkContentsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params, and attachToParent must stay
    // false because a null parent cannot receive the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attaching is requested, so the parent only shapes layout
    // params and the addView below attaches exactly once; passing true with a null parent fails at
    // that addView.
    View root = inflater.inflate(R.layout.attachments_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before testing the result, so a break leaves id naming the
    // first missing view and skips the rest. Example: if close_btn is absent, id ends as
    // R.id.close_btn and the two RecyclerViews are never looked up.
    missingId: {
      id = R.id.class_topic_tv;
      TextView classTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (classTopicTv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      MaterialButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.exercise_contents_rv;
      RecyclerView exerciseContentsRv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseContentsRv == null) {
        break missingId;
      }

      id = R.id.homework_contents_rv;
      RecyclerView homeworkContentsRv = ViewBindings.findChildViewById(rootView, id);
      if (homeworkContentsRv == null) {
        break missingId;
      }

      return new AttachmentsDialogBinding((LinearLayout) rootView, classTopicTv, closeBtn,
          exerciseContentsRv, homeworkContentsRv);
    }
    // Reached only through a break; converts the numeric ID into its resource name so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
