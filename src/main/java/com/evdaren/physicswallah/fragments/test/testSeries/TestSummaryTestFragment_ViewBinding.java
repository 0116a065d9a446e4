/*
 * Binds a TestSummaryTestFragment's views from an inflated layout. The constructor looks up each
 * required view by id, casts it and stores it on the fragment. It also attaches debounced click
 * handlers to the two buttons, which call the fragment's reStartTest and openSolutionsActivity.
 * unbind nulls every reference and works once per binding; a second call throws.
 */
package com.evdaren.physicswallah.fragments.test.testSeries;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class TestSummaryTestFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value is how a repeated unbind is detected.
   */
  public TestSummaryTestFragment target;

  /**
   * Kept separately so unbind can still remove the click listener after the fragment's button
   * field is nulled.
   */
  public View reAttemptBtnView;

  public View solutionsBtnView;

  @UiThread
  public TestSummaryTestFragment_ViewBinding(final TestSummaryTestFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with this description in the message, when the id is absent or the view
    // is not of the requested type.
    target.tagRcv = Utils.findRequiredViewAsType(source, R.id.tag_list_rv, "field 'tagRcv'", RecyclerView.class);
    target.tagLl = Utils.findRequiredViewAsType(source, R.id.tag_ll, "field 'tagLl'", LinearLayout.class);
    target.correctTv = Utils.findRequiredViewAsType(source, R.id.correct_tv, "field 'correctTv'", TextView.class);
    target.incorrectTv = Utils.findRequiredViewAsType(source, R.id.incorrect_tv, "field 'incorrectTv'", TextView.class);
    target.skippedTv = Utils.findRequiredViewAsType(source, R.id.skipped_tv, "field 'skippedTv'", TextView.class);
    target.accuracyTv = Utils.findRequiredViewAsType(source, R.id.accuracy_tv, "field 'accuracyTv'", TextView.class);
    target.completedTv = Utils.findRequiredViewAsType(source, R.id.completed_tv, "field 'completedTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.re_attempt_btn, "field 'reAttemptBtn' and method 'reStartTest'");
    target.reAttemptBtn = Utils.castView(view, R.id.re_attempt_btn, "field 'reAttemptBtn'", MaterialButton.class);
    reAttemptBtnView = view;
    // A debounced listener ignores a click that arrives right after an accepted one, so a double
    // tap does not restart the test twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reStartTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.solutions_btn, "field 'solutionsBtn' and method 'openSolutionsActivity'");
    target.solutionsBtn = Utils.castView(view, R.id.solutions_btn, "field 'solutionsBtn'", MaterialButton.class);
    solutionsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openSolutionsActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestSummaryTestFragment target = this.target;
    // Reading and checking target before nulling it makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagRcv = null;
    target.tagLl = null;
    target.correctTv = null;
    target.incorrectTv = null;
    target.skippedTv = null;
    target.accuracyTv = null;
    target.completedTv = null;
    target.timeTv = null;
    target.reAttemptBtn = null;
    target.solutionsBtn = null;

    // Removing the listener drops the anonymous class, which captures target, so the view no
    // longer keeps the fragment reachable.
    reAttemptBtnView.setOnClickListener(null);
    reAttemptBtnView = null;
    solutionsBtnView.setOnClickListener(null);
    solutionsBtnView = null;
  }
}
