/*
 * Wires ExerciseActivity's views. It fills the fourteen view fields by id and attaches debounced
 * click listeners that call previousActivity and reAttemptQuestions, keeping those two views so
 * unbind can detach the listeners later. unbind clears the fields and listeners and may be called
 * only once, because a second call throws.
 */
package com.evdaren.physicswallah.activity.exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class ExerciseActivity_ViewBinding implements Unbinder {
  public ExerciseActivity activity;

  /**
   * Kept only so that unbind can remove the listeners the constructor attaches.
   */
  public View backButton;
  public View reAttemptButton;

  @UiThread
  public ExerciseActivity_ViewBinding(ExerciseActivity activity) {
    // The decor view is the window's root, so ids anywhere in the activity's layout can be found
    // from it.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseActivity_ViewBinding(ExerciseActivity activity, View source) {
    this.activity = activity;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, and the quoted name
    // appears in that error.
    activity.exerciseNameTv = Utils.findRequiredViewAsType(source, R.id.exercise_name_tv, "field 'exerciseNameTv'", TextView.class);
    activity.questionsBtnLl = Utils.findRequiredViewAsType(source, R.id.questions_button_ll, "field 'questionsBtnLl'", LinearLayout.class);
    activity.questionIv = Utils.findRequiredViewAsType(source, R.id.question_iv, "field 'questionIv'", ImageView.class);
    activity.questionTv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'questionTv'", TextView.class);
    activity.summaryBtnLl = Utils.findRequiredViewAsType(source, R.id.summary_btn_ll, "field 'summaryBtnLl'", LinearLayout.class);
    activity.summaryIv = Utils.findRequiredViewAsType(source, R.id.summary_iv, "field 'summaryIv'", ImageView.class);
    activity.summaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'summaryTv'", TextView.class);
    activity.questionsRcv = Utils.findRequiredViewAsType(source, R.id.questions_rv, "field 'questionsRcv'", RecyclerView.class);
    activity.summaryLayout = Utils.findRequiredViewAsType(source, R.id.summary_container_ll, "field 'summaryLayout'", LinearLayout.class);
    activity.totalQuesTv = Utils.findRequiredViewAsType(source, R.id.total_ques_no_tv, "field 'totalQuesTv'", TextView.class);
    activity.attemptedTv = Utils.findRequiredViewAsType(source, R.id.attempted_no_tv, "field 'attemptedTv'", TextView.class);
    activity.correctTv = Utils.findRequiredViewAsType(source, R.id.correct_no_tv, "field 'correctTv'", TextView.class);
    activity.incorrectTv = Utils.findRequiredViewAsType(source, R.id.incorrect_no_tv, "field 'incorrectTv'", TextView.class);
    activity.accuracyTv = Utils.findRequiredViewAsType(source, R.id.accuracy_no_tv, "field 'accuracyTv'", TextView.class);
    // findRequiredView checks only that the view exists, since a click target needs no particular
    // type. The quoted method name is used in its error message.
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'previousActivity'");
    backButton = view;
    // The debouncing listener drops clicks that reach any debounced view before the re-enable it
    // posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.previousActivity(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_attempt_btn, "method 'reAttemptQuestions'");
    reAttemptButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.reAttemptQuestions();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseActivity activity = this.activity;
    // Clearing activity before the fields makes a repeated unbind fail at this check.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.exerciseNameTv = null;
    activity.questionsBtnLl = null;
    activity.questionIv = null;
    activity.questionTv = null;
    activity.summaryBtnLl = null;
    activity.summaryIv = null;
    activity.summaryTv = null;
    activity.questionsRcv = null;
    activity.summaryLayout = null;
    activity.totalQuesTv = null;
    activity.attemptedTv = null;
    activity.correctTv = null;
    activity.incorrectTv = null;
    activity.accuracyTv = null;

    // The anonymous listeners hold a reference to the activity, so removing them lets the views
    // release it.
    backButton.setOnClickListener(null);
    backButton = null;
    reAttemptButton.setOnClickListener(null);
    reAttemptButton = null;
  }
}
