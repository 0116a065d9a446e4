/*
 * Binds the element_solution_subject layout, whose root is a LinearLayout, to typed fields for a
 * subject label and a selection marker view. inflate builds the layout and passes the root to
 * bind. bind stores the root as layoutLl, then finds selected_view and subject_tv in that order. A
 * missing one raises a NullPointerException naming its resource.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ElementSolutionSubjectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLl;

  @NonNull
  public final View selectedView;

  @NonNull
  public final TextView subjectTv;

  public ElementSolutionSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLl, @NonNull View selectedView, @NonNull TextView subjectTv) {
    this.rootView = rootView;
    this.layoutLl = layoutLl;
    this.selectedView = selectedView;
    this.subjectTv = subjectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSolutionSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSolutionSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_solution_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSolutionSubjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first in this class, so a root that is not a LinearLayout fails with
      // ClassCastException before any child lookup.
      LinearLayout layoutLl = (LinearLayout) rootView;

      id = R.id.selected_view;
      // Typed as plain View, so any widget carrying this id satisfies the lookup.
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.subject_tv;
      TextView subjectTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTv == null) {
        break missingId;
      }

      return new ElementSolutionSubjectBinding((LinearLayout) rootView, layoutLl, selectedView,
          subjectTv);
    }
    // Reached only through a break, by which point id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
