/*
 * Links the question screen's fields to views in its layout and wires its seven clickable views to
 * handler methods on the activity. The constructor finds each required view, casts it to its field
 * type, and stores clickable views in local fields. unbind relies on those stored views to detach
 * listeners. Construction must come before any use of the fields, and unbind may run only once,
 * after which the activity's view fields are null again.
 */
package com.evdaren.physicswallah.activity.quiz;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.evdaren.physicswallah.R;

import katex.hourglass.in.mathlib.MathView;

public class QuizQuestionsActivity_ViewBinding implements Unbinder {
  public QuizQuestionsActivity target;

  /**
   * Each view* field keeps a clicked view so that unbind can remove its listener; without them the
   * listeners would keep referencing the activity.
   */
  public View viewGridViewIv;

  public View viewNextLl;

  public View viewVideoSolnLl;

  public View viewMoreLl;

  public View viewBookmarkIv;

  public View viewViewAnswerCv;

  public View viewLeaveBtn;

  @UiThread
  public QuizQuestionsActivity_ViewBinding(QuizQuestionsActivity target) {
    // Starts the lookups from the window's decor view, so every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuizQuestionsActivity_ViewBinding(final QuizQuestionsActivity target, View source) {
    // Stored so unbind can clear the same activity's fields and detect a repeated call.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.testTimerCm = Utils.findRequiredViewAsType(source, R.id.test_timer_cm, "field 'testTimerCm'", Chronometer.class);
    target.tagNameTv = Utils.findRequiredViewAsType(source, R.id.tag_name_tv, "field 'tagNameTv'", TextView.class);
    // For views that are both a field and a click target, the view is found once, cast into the
    // field, and also wired to the handler.
    view = Utils.findRequiredView(source, R.id.grid_view_iv, "field 'gridViewIv' and method 'openGridView'");
    target.gridViewIv = Utils.castView(view, R.id.grid_view_iv, "field 'gridViewIv'", ImageView.class);
    viewGridViewIv = view;
    // Debounced so a fast double tap does not open the grid twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGridView(p0);
      }
    });
    target.questionNoRcv = Utils.findRequiredViewAsType(source, R.id.ques_no_rv, "field 'questionNoRcv'", RecyclerView.class);
    target.questionWebView = Utils.findRequiredViewAsType(source, R.id.question_web_view, "field 'questionWebView'", MathView.class);
    target.questionIv = Utils.findRequiredViewAsType(source, R.id.question_iv, "field 'questionIv'", ImageView.class);
    target.answerTv = Utils.findRequiredViewAsType(source, R.id.answer_tv, "field 'answerTv'", TextView.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input, "field 'textInputLayout'", TextInputLayout.class);
    target.answerEt = Utils.findRequiredViewAsType(source, R.id.answer_et, "field 'answerEt'", EditText.class);
    target.optionsRcv = Utils.findRequiredViewAsType(source, R.id.options_rv, "field 'optionsRcv'", RecyclerView.class);
    // The same view is used for next, skip and submit; which one applies is decided by
    // nextSkipSubmitTv's text in the activity.
    view = Utils.findRequiredView(source, R.id.next_ll, "field 'nextLl' and method 'nextSubmitQues'");
    target.nextLl = Utils.castView(view, R.id.next_ll, "field 'nextLl'", LinearLayout.class);
    viewNextLl = view;
    // Debouncing keeps a double tap from calling nextSubmitQues twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextSubmitQues(p0);
      }
    });
    target.nextSkipSubmitTv = Utils.findRequiredViewAsType(source, R.id.next_skip_submit_tv, "field 'nextSkipSubmitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_soln_ll, "field 'videoSolnLl' and method 'playSolutionVideo'");
    target.videoSolnLl = Utils.castView(view, R.id.video_soln_ll, "field 'videoSolnLl'", LinearLayout.class);
    viewVideoSolnLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playSolutionVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'openMoreDialog'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    viewMoreLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMoreDialog(p0);
      }
    });
    target.quesNotv = Utils.findRequiredViewAsType(source, R.id.ques_no_tv, "field 'quesNotv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bookmark_iv, "field 'bookmarkIv' and method 'bookmarkQuestion'");
    target.bookmarkIv = Utils.castView(view, R.id.bookmark_iv, "field 'bookmarkIv'", ImageView.class);
    viewBookmarkIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookmarkQuestion(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_answer_cv, "field 'viewAnswerCv' and method 'viewAnswer'");
    target.viewAnswerCv = Utils.castView(view, R.id.view_answer_cv, "field 'viewAnswerCv'", CardView.class);
    viewViewAnswerCv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAnswer(p0);
      }
    });
    target.viewAnsArrowIv = Utils.findRequiredViewAsType(source, R.id.view_ans_arrow_iv, "field 'viewAnsArrowIv'", ImageView.class);
    target.solutionCv = Utils.findRequiredViewAsType(source, R.id.solution_cv, "field 'solutionCv'", CardView.class);
    target.solutionIv = Utils.findRequiredViewAsType(source, R.id.solution_iv, "field 'solutionIv'", ImageView.class);
    target.solutionWebView = Utils.findRequiredViewAsType(source, R.id.solution_web_view, "field 'solutionWebView'", MathView.class);
    target.questionNsv = Utils.findRequiredViewAsType(source, R.id.question_nsv, "field 'questionNsv'", NestedScrollView.class);
    // The view with id "view" is bound as a plain View with no cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The leave button has no field; its only purpose is the click, and its handler takes no View
    // argument.
    view = Utils.findRequiredView(source, R.id.leave_btn, "method 'onLeaveQBank'");
    viewLeaveBtn = view;
    // Like the others, this listener is debounced, so onLeaveQBank is not called twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeaveQBank();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizQuestionsActivity target = this.target;
    // A second unbind throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared first, so the activity is no longer held even while its
    // fields are being reset.
    this.target = null;

    // Every bound field is reset to null, including the ones that are also click targets.
    target.testTimerCm = null;
    target.tagNameTv = null;
    target.gridViewIv = null;
    target.questionNoRcv = null;
    target.questionWebView = null;
    target.questionIv = null;
    target.answerTv = null;
    target.textInputLayout = null;
    target.answerEt = null;
    target.optionsRcv = null;
    target.nextLl = null;
    target.nextSkipSubmitTv = null;
    target.videoSolnLl = null;
    target.moreLl = null;
    target.quesNotv = null;
    target.bookmarkIv = null;
    target.viewAnswerCv = null;
    target.viewAnsArrowIv = null;
    target.solutionCv = null;
    target.solutionIv = null;
    target.solutionWebView = null;
    target.questionNsv = null;
    target.view = null;

    // Each listener is removed before its view reference is dropped, for all seven clickable
    // views.
    viewGridViewIv.setOnClickListener(null);
    viewGridViewIv = null;
    viewNextLl.setOnClickListener(null);
    viewNextLl = null;
    viewVideoSolnLl.setOnClickListener(null);
    viewVideoSolnLl = null;
    viewMoreLl.setOnClickListener(null);
    viewMoreLl = null;
    viewBookmarkIv.setOnClickListener(null);
    viewBookmarkIv = null;
    viewViewAnswerCv.setOnClickListener(null);
    viewViewAnswerCv = null;
    viewLeaveBtn.setOnClickListener(null);
    viewLeaveBtn = null;
  }
}
