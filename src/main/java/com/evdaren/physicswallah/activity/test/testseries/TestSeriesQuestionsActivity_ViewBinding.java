/*
 * Connects the test-question screen's layout to its activity. The constructor finds each required
 * view in a source view and stores it in the activity's fields. It also attaches debounced click
 * listeners that call the activity's handlers. The views that carry listeners are kept here so
 * that unbind can detach them later. unbind nulls both the activity's fields and these references,
 * and a second call throws. Construction must happen after the layout is set, because each lookup
 * is required and fails when its id is absent.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evdaren.physicswallah.R;

import katex.hourglass.in.mathlib.MathView;

public class TestSeriesQuestionsActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public TestSeriesQuestionsActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on this view; the six other *View
   * fields follow the same pattern.
   */
  public View reviewCheckboxView;

  public View prevLlView;

  public View nextLlView;

  public View playPauseBtnView;

  public View gridViewIvView;

  public View submitBtnView;

  public View reportQuestionIvView;

  @UiThread
  public TestSeriesQuestionsActivity_ViewBinding(TestSeriesQuestionsActivity target) {
    // Uses the window's decor view as the root, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestSeriesQuestionsActivity_ViewBinding(final TestSeriesQuestionsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from the
    // layout or the view has another type, rather than leaving the field null.
    target.testTimerTv = Utils.findRequiredViewAsType(source, R.id.test_timer_tv, "field 'testTimerTv'", TextView.class);
    target.sectionNameTv = Utils.findRequiredViewAsType(source, R.id.section_name_tv, "field 'sectionNameTv'", TextView.class);
    // The review checkbox is both a field and a click target. It is found once as a plain view and
    // then cast, and the listener goes on that same view.
    view = Utils.findRequiredView(source, R.id.review_checkbox, "field 'reviewCheckbox' and method 'setReviewQuestion'");
    target.reviewCheckbox = Utils.castView(view, R.id.review_checkbox, "field 'reviewCheckbox'", CheckBox.class);
    reviewCheckboxView = view;
    // Debounced listeners drop a click that arrives before the previous one has been handled, so a
    // fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setReviewQuestion(clickedView);
      }
    });
    target.questionNoRcv = Utils.findRequiredViewAsType(source, R.id.question_no_rv, "field 'questionNoRcv'", RecyclerView.class);
    target.questionNoTv = Utils.findRequiredViewAsType(source, R.id.ques_no_tv, "field 'questionNoTv'", TextView.class);
    target.marksTv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'marksTv'", TextView.class);
    target.questionWebView = Utils.findRequiredViewAsType(source, R.id.question_web_view, "field 'questionWebView'", MathView.class);
    target.questionIv = Utils.findRequiredViewAsType(source, R.id.question_iv, "field 'questionIv'", ImageView.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input, "field 'textInputLayout'", TextInputLayout.class);
    target.answerEt = Utils.findRequiredViewAsType(source, R.id.answer_et, "field 'answerEt'", EditText.class);
    target.optionsRcv = Utils.findRequiredViewAsType(source, R.id.options_rv, "field 'optionsRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.prev_ll, "field 'prevLl' and method 'prevQuestion'");
    target.prevLl = Utils.castView(view, R.id.prev_ll, "field 'prevLl'", LinearLayout.class);
    prevLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.prevQuestion(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_ll, "field 'nextLl' and method 'nextSkipSubmitQuestion'");
    target.nextLl = Utils.castView(view, R.id.next_ll, "field 'nextLl'", LinearLayout.class);
    nextLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the other handlers, nextSkipSubmitQuestion is called without the clicked view.
        target.nextSkipSubmitQuestion();
      }
    });
    target.nextSkipSubmitTv = Utils.findRequiredViewAsType(source, R.id.next_skip_submit_tv, "field 'nextSkipSubmitTv'", TextView.class);
    // The play/pause, grid, submit and report views have no activity field; they are looked up
    // only to attach listeners.
    view = Utils.findRequiredView(source, R.id.play_pause_btn, "method 'pauseTest'");
    playPauseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.pauseTest(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.grid_view_iv, "method 'openQuestionNumber'");
    gridViewIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openQuestionNumber(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'openPauseActivity'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // openPauseActivity also takes no arguments.
        target.openPauseActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_question_iv, "method 'reportQuestion'");
    reportQuestionIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.reportQuestion(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestSeriesQuestionsActivity target = this.target;
    // Clearing target first makes any later call fail here instead of touching references that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testTimerTv = null;
    target.sectionNameTv = null;
    target.reviewCheckbox = null;
    target.questionNoRcv = null;
    target.questionNoTv = null;
    target.marksTv = null;
    target.questionWebView = null;
    target.questionIv = null;
    target.textInputLayout = null;
    target.answerEt = null;
    target.optionsRcv = null;
    target.prevLl = null;
    target.nextLl = null;
    target.nextSkipSubmitTv = null;

    // Each anonymous listener captures the activity, so listeners are removed from the views
    // before the references here are dropped.
    reviewCheckboxView.setOnClickListener(null);
    reviewCheckboxView = null;
    prevLlView.setOnClickListener(null);
    prevLlView = null;
    nextLlView.setOnClickListener(null);
    nextLlView = null;
    playPauseBtnView.setOnClickListener(null);
    playPauseBtnView = null;
    gridViewIvView.setOnClickListener(null);
    gridViewIvView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    reportQuestionIvView.setOnClickListener(null);
    reportQuestionIvView = null;
  }
}
