/*
 * Wraps the inflated fragment_test_series_instruction layout in an object whose final fields give
 * typed access to its root RelativeLayout and six named children. Either inflate overload builds
 * the view tree and passes it to bind, which finds each child by id and then calls the
 * constructor. bind can also be called directly on a tree that was inflated elsewhere. If a child
 * is missing, bind throws instead of returning a partly filled binding.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public final class FragmentTestSeriesInstructionBinding implements ViewBinding {
  /**
   * The root of the layout, which getRoot returns; bind fills it by casting the view it is given
   * to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final LinearLayout detailsLl;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView marksTv;

  @NonNull
  public final TextView questionsTv;

  @NonNull
  public final MaterialButton startTestBtn;

  /**
   * Stores the views in parameter order, and bind passes them in the same order it looks them up.
   * Four of the parameters are TextViews, so swapping two of them would still compile but would
   * wire the wrong fields.
   */
  public FragmentTestSeriesInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descTv, @NonNull LinearLayout detailsLl, @NonNull TextView durationTv,
      @NonNull TextView marksTv, @NonNull TextView questionsTv,
      @NonNull MaterialButton startTestBtn) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.detailsLl = detailsLl;
    this.durationTv = durationTv;
    this.marksTv = marksTv;
    this.questionsTv = questionsTv;
    this.startTestBtn = startTestBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestSeriesInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from a container and attaches the root
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestSeriesInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the inflated root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_test_series_instruction, parent, false);
    // Attaching is done here by hand instead. When attachToParent is true, a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSeriesInstructionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.details_ll;
      LinearLayout detailsLl = ViewBindings.findChildViewById(rootView, id);
      if (detailsLl == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.marks_tv;
      TextView marksTv = ViewBindings.findChildViewById(rootView, id);
      if (marksTv == null) {
        break missingId;
      }

      id = R.id.questions_tv;
      TextView questionsTv = ViewBindings.findChildViewById(rootView, id);
      if (questionsTv == null) {
        break missingId;
      }

      id = R.id.start_test_btn;
      MaterialButton startTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (startTestBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout, and it runs only
      // after all six children have been found.
      return new FragmentTestSeriesInstructionBinding((RelativeLayout) rootView, descTv, detailsLl,
          durationTv, marksTv, questionsTv, startTestBtn);
    }
    // This point is reached only through a break. getResourceName turns the int id into a readable
    // package:type/entry name, such as one ending in id/desc_tv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
