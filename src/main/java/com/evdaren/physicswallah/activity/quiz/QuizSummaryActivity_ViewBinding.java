/*
 * Connects QuizSummaryActivity's views to its layout and sends clicks back to it, using
 * ButterKnife helpers. The constructor looks up six text views and two buttons by id and stores
 * them in the activity's fields. It then attaches click listeners to the resume, re-attempt and
 * back views. unbind reverses both steps and may run only once. The three View fields exist so
 * unbind can detach the listeners, including the back view, which has no field on the activity.
 */
package com.evdaren.physicswallah.activity.quiz;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class QuizSummaryActivity_ViewBinding implements Unbinder {
  public QuizSummaryActivity target;

  public View resumeBtnView;

  public View reAttemptBtnView;

  public View backBtnView;

  @UiThread
  public QuizSummaryActivity_ViewBinding(QuizSummaryActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuizSummaryActivity_ViewBinding(final QuizSummaryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // another type, so a layout mismatch fails here at bind time.
    target.correctTv = Utils.findRequiredViewAsType(source, R.id.correct_tv, "field 'correctTv'", TextView.class);
    target.incorrectTv = Utils.findRequiredViewAsType(source, R.id.incorrect_tv, "field 'incorrectTv'", TextView.class);
    target.skippedTv = Utils.findRequiredViewAsType(source, R.id.skipped_tv, "field 'skippedTv'", TextView.class);
    target.accuracyTv = Utils.findRequiredViewAsType(source, R.id.accuracy_tv, "field 'accuracyTv'", TextView.class);
    target.completedTv = Utils.findRequiredViewAsType(source, R.id.completed_tv, "field 'completedTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resume_btn, "field 'resumeBtn' and method 'resumeTest'");
    target.resumeBtn = Utils.castView(view, R.id.resume_btn, "field 'resumeBtn'", MaterialButton.class);
    resumeBtnView = view;
    // The debouncing listener ignores a second tap that comes before the first has been handled,
    // so resumeTest is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resumeTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.re_attempt_btn, "field 'reAttemptBtn' and method 'reStartTest'");
    target.reAttemptBtn = Utils.castView(view, R.id.re_attempt_btn, "field 'reAttemptBtn'", MaterialButton.class);
    reAttemptBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reStartTest();
      }
    });
    // Only the click handler is bound here; the view is kept solely so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'back'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizSummaryActivity target = this.target;
    // After the first unbind, target is null, so a second call throws instead of running again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.correctTv = null;
    target.incorrectTv = null;
    target.skippedTv = null;
    target.accuracyTv = null;
    target.completedTv = null;
    target.timeTv = null;
    target.resumeBtn = null;
    target.reAttemptBtn = null;

    // Listeners are cleared as well as fields because each anonymous listener holds the activity
    // through the captured target.
    resumeBtnView.setOnClickListener(null);
    resumeBtnView = null;
    reAttemptBtnView.setOnClickListener(null);
    reAttemptBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
