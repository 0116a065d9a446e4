/*
 * Gives typed access to the fragment_test_summary_comparative_analysis layout: a NestedScrollView
 * root holding two MaterialButtons, a BarChart from the MPAndroidChart library and a CardView. The
 * inflate overloads create the tree, and bind resolves the four children by id before building the
 * binding. A missing child ends bind with a NullPointerException that names the missing id.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public final class FragmentTestSummaryComparativeAnalysisBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton accuracyBtn;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final MaterialButton scoreBtn;

  @NonNull
  public final CardView subjectCv;

  /**
   * The parameters follow bind's lookup order. accuracyBtn and scoreBtn share a type, so swapping
   * them here would compile but would wire each field to the other button.
   */
  public FragmentTestSummaryComparativeAnalysisBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton accuracyBtn, @NonNull BarChart barChart,
      @NonNull MaterialButton scoreBtn, @NonNull CardView subjectCv) {
    this.rootView = rootView;
    this.accuracyBtn = accuracyBtn;
    this.barChart = barChart;
    this.scoreBtn = scoreBtn;
    this.subjectCv = subjectCv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestSummaryComparativeAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestSummaryComparativeAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToRoot false, the inflater returns the
    // new root, which is what bind has to receive.
    View root = inflater.inflate(R.layout.fragment_test_summary_comparative_analysis, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSummaryComparativeAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the view that was not found.
    int id;
    // Lookups run in the order accuracy_btn, barChart, score_btn, subject_cv, so the first absent
    // id in that order is the one reported.
    missingId: {
      id = R.id.accuracy_btn;
      MaterialButton accuracyBtn = ViewBindings.findChildViewById(rootView, id);
      if (accuracyBtn == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.score_btn;
      MaterialButton scoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (scoreBtn == null) {
        break missingId;
      }

      id = R.id.subject_cv;
      CardView subjectCv = ViewBindings.findChildViewById(rootView, id);
      if (subjectCv == null) {
        break missingId;
      }

      // The cast requires the given root to be a NestedScrollView and happens only after all four
      // children are found.
      return new FragmentTestSummaryComparativeAnalysisBinding((NestedScrollView) rootView,
          accuracyBtn, barChart, scoreBtn, subjectCv);
    }
    // getResourceName turns the numeric id left by the failed lookup into a name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
