/*
 * Binds the bar chart and the score and accuracy buttons of a TestSummaryComparativeFragment from
 * its inflated view, using the same ids as its @BindView annotations, and clears them again in
 * unbind.
 */
package com.evdaren.physicswallah.fragments.test.testSeries;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class TestSummaryComparativeFragment_ViewBinding implements Unbinder {
  public TestSummaryComparativeFragment target;

  @UiThread
  public TestSummaryComparativeFragment_ViewBinding(TestSummaryComparativeFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so the layout must contain all three views.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    target.scoreBtn = Utils.findRequiredViewAsType(source, R.id.score_btn, "field 'scoreBtn'", MaterialButton.class);
    target.accuracyBtn = Utils.findRequiredViewAsType(source, R.id.accuracy_btn, "field 'accuracyBtn'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestSummaryComparativeFragment target = this.target;
    // Repeated unbind calls are rejected because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChart = null;
    target.scoreBtn = null;
    target.accuracyBtn = null;
  }
}
