/*
 * Gives typed access to the views of the activity_test_series_questions screen. These include
 * question text rendered in a MathView, a question image, an options list, a question-number list,
 * an answer input, the review checkbox, the timer and the navigation and submit controls. inflate
 * builds the layout and delegates to bind, and bind resolves every child by id before it
 * constructs the binding, so a returned instance never holds a null view. If any child is missing,
 * bind throws instead of returning a partly filled binding. No state is shared beyond the final
 * fields, which are set once in the constructor.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.evdaren.physicswallah.R;

import katex.hourglass.in.mathlib.MathView;

public final class ActivityTestSeriesQuestionsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText answerEt;

  @NonNull
  public final RelativeLayout firstRl;

  @NonNull
  public final ImageView gridViewIv;

  @NonNull
  public final TextView marksTv;

  @NonNull
  public final LinearLayout nextLl;

  @NonNull
  public final TextView nextSkipSubmitTv;

  @NonNull
  public final RecyclerView optionsRv;

  @NonNull
  public final ImageView playPauseBtn;

  @NonNull
  public final LinearLayout prevLl;

  @NonNull
  public final TextView quesNoTv;

  @NonNull
  public final ImageView questionIv;

  @NonNull
  public final RecyclerView questionNoRv;

  @NonNull
  public final NestedScrollView questionNsv;

  /**
   * Typed as MathView from the katex mathlib library. The element with id question_web_view must
   * therefore be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MathView questionWebView;

  @NonNull
  public final ImageView reportQuestionIv;

  @NonNull
  public final CheckBox reviewCheckbox;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView sectionNameTv;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView testTimerTv;

  /**
   * The input layout and the EditText answerEt are resolved by two separate id lookups, so both
   * ids must exist even when the EditText sits inside this layout.
   */
  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final RelativeLayout thirdRl;

  /**
   * These three fields are typed as plain View, so any widget carrying the ids view, view_2 or
   * view_4 satisfies bind. The numeric suffix in each field name comes from the id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  /**
   * Assigns each argument to its field without validation. When it is called directly instead of
   * through bind, the caller is responsible for passing non-null views that belong to the same
   * tree.
   */
  public ActivityTestSeriesQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText answerEt, @NonNull RelativeLayout firstRl, @NonNull ImageView gridViewIv,
      @NonNull TextView marksTv, @NonNull LinearLayout nextLl,
      @NonNull TextView nextSkipSubmitTv, @NonNull RecyclerView optionsRv,
      @NonNull ImageView playPauseBtn, @NonNull LinearLayout prevLl, @NonNull TextView quesNoTv,
      @NonNull ImageView questionIv, @NonNull RecyclerView questionNoRv,
      @NonNull NestedScrollView questionNsv, @NonNull MathView questionWebView,
      @NonNull ImageView reportQuestionIv, @NonNull CheckBox reviewCheckbox,
      @NonNull TextView reviewText, @NonNull TextView sectionNameTv,
      @NonNull MaterialButton submitBtn, @NonNull TextView testTimerTv,
      @NonNull TextInputLayout textInput, @NonNull RelativeLayout thirdRl, @NonNull View view,
      @NonNull View view2, @NonNull View view4) {
    this.rootView = rootView;
    this.answerEt = answerEt;
    this.firstRl = firstRl;
    this.gridViewIv = gridViewIv;
    this.marksTv = marksTv;
    this.nextLl = nextLl;
    this.nextSkipSubmitTv = nextSkipSubmitTv;
    this.optionsRv = optionsRv;
    this.playPauseBtn = playPauseBtn;
    this.prevLl = prevLl;
    this.quesNoTv = quesNoTv;
    this.questionIv = questionIv;
    this.questionNoRv = questionNoRv;
    this.questionNsv = questionNsv;
    this.questionWebView = questionWebView;
    this.reportQuestionIv = reportQuestionIv;
    this.reviewCheckbox = reviewCheckbox;
    this.reviewText = reviewText;
    this.sectionNameTv = sectionNameTv;
    this.submitBtn = submitBtn;
    this.testTimerTv = testTimerTv;
    this.textInput = textInput;
    this.thirdRl = thirdRl;
    this.view = view;
    this.view2 = view2;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent and without attaching, leaving the caller to place
   * getRoot() into a window or container.
   */
  @NonNull
  public static ActivityTestSeriesQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. The inflater
   * itself is always told not to attach, so the root is added at most once, by this method.
   */
  @NonNull
  public static ActivityTestSeriesQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_series_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in alphabetical order of their id names, from answer_et through view_4.
   * Only the first missing one is reported: for example, a layout lacking both marks_tv and
   * submit_btn exits at marks_tv, with id left at R.id.marks_tv, and submit_btn is never searched.
   * Each lookup searches beneath rootView, and the result is assigned to a variable of the
   * declared widget type.
   */
  @NonNull
  public static ActivityTestSeriesQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_et;
      EditText answerEt = ViewBindings.findChildViewById(rootView, id);
      if (answerEt == null) {
        break missingId;
      }

      id = R.id.first_rl;
      RelativeLayout firstRl = ViewBindings.findChildViewById(rootView, id);
      if (firstRl == null) {
        break missingId;
      }

      id = R.id.grid_view_iv;
      ImageView gridViewIv = ViewBindings.findChildViewById(rootView, id);
      if (gridViewIv == null) {
        break missingId;
      }

      id = R.id.marks_tv;
      TextView marksTv = ViewBindings.findChildViewById(rootView, id);
      if (marksTv == null) {
        break missingId;
      }

      id = R.id.next_ll;
      LinearLayout nextLl = ViewBindings.findChildViewById(rootView, id);
      if (nextLl == null) {
        break missingId;
      }

      id = R.id.next_skip_submit_tv;
      TextView nextSkipSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (nextSkipSubmitTv == null) {
        break missingId;
      }

      id = R.id.options_rv;
      RecyclerView optionsRv = ViewBindings.findChildViewById(rootView, id);
      if (optionsRv == null) {
        break missingId;
      }

      id = R.id.play_pause_btn;
      ImageView playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.prev_ll;
      LinearLayout prevLl = ViewBindings.findChildViewById(rootView, id);
      if (prevLl == null) {
        break missingId;
      }

      id = R.id.ques_no_tv;
      TextView quesNoTv = ViewBindings.findChildViewById(rootView, id);
      if (quesNoTv == null) {
        break missingId;
      }

      id = R.id.question_iv;
      ImageView questionIv = ViewBindings.findChildViewById(rootView, id);
      if (questionIv == null) {
        break missingId;
      }

      id = R.id.question_no_rv;
      RecyclerView questionNoRv = ViewBindings.findChildViewById(rootView, id);
      if (questionNoRv == null) {
        break missingId;
      }

      id = R.id.question_nsv;
      NestedScrollView questionNsv = ViewBindings.findChildViewById(rootView, id);
      if (questionNsv == null) {
        break missingId;
      }

      id = R.id.question_web_view;
      MathView questionWebView = ViewBindings.findChildViewById(rootView, id);
      if (questionWebView == null) {
        break missingId;
      }

      id = R.id.report_question_iv;
      ImageView reportQuestionIv = ViewBindings.findChildViewById(rootView, id);
      if (reportQuestionIv == null) {
        break missingId;
      }

      id = R.id.review_checkbox;
      CheckBox reviewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (reviewCheckbox == null) {
        break missingId;
      }

      id = R.id.review_text;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.section_name_tv;
      TextView sectionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionNameTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.test_timer_tv;
      TextView testTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (testTimerTv == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.third_rl;
      RelativeLayout thirdRl = ViewBindings.findChildViewById(rootView, id);
      if (thirdRl == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null. The cast requires the
      // layout's root element to be a RelativeLayout.
      return new ActivityTestSeriesQuestionsBinding((RelativeLayout) rootView, answerEt, firstRl,
          gridViewIv, marksTv, nextLl, nextSkipSubmitTv, optionsRv, playPauseBtn, prevLl, quesNoTv,
          questionIv, questionNoRv, questionNsv, questionWebView, reportQuestionIv, reviewCheckbox,
          reviewText, sectionNameTv, submitBtn, testTimerTv, textInput, thirdRl, view, view2,
          view4);
    }
    // Builds the error text from the resource name of the id that failed, rather than from its
    // number. getResourceName can itself throw if the id has no name in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
