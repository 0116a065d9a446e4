/*
 * Binds the activity's layout views to its fields and wires four click targets to its methods, in
 * the form ButterKnife generates. The constructor looks up each view by id in the given root and
 * fails when one is missing or has the wrong type. It keeps the clickable views so that unbind can
 * detach their listeners. unbind reverses all of this and can succeed only once per binding.
 */
package com.evdaren.physicswallah.activity.test.testseries;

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

import katex.hourglass.in.mathlib.MathView;

public class TestSeriesSolutionsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public TestSeriesSolutionsActivity target;

  /**
   * Held only so that unbind can remove the listeners set on these views.
   */
  public View nextButtonView;
  public View prevButtonView;

  public View gridButtonView;

  public View exitButtonView;

  @UiThread
  public TestSeriesSolutionsActivity_ViewBinding(TestSeriesSolutionsActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestSeriesSolutionsActivity_ViewBinding(final TestSeriesSolutionsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description when the id is absent or the
    // view has another type.
    target.tagNameTv = Utils.findRequiredViewAsType(source, R.id.tag_name_tv, "field 'tagNameTv'", TextView.class);
    target.subTagNameTv = Utils.findRequiredViewAsType(source, R.id.sub_tag_name_tv, "field 'subTagNameTv'", TextView.class);
    target.subjectsRcv = Utils.findRequiredViewAsType(source, R.id.subjects_rcv, "field 'subjectsRcv'", RecyclerView.class);
    target.categoryRcv = Utils.findRequiredViewAsType(source, R.id.category_rcv, "field 'categoryRcv'", RecyclerView.class);
    target.noQuesTv = Utils.findRequiredViewAsType(source, R.id.no_ques_tv, "field 'noQuesTv'", TextView.class);
    target.questionLl = Utils.findRequiredViewAsType(source, R.id.question_ll, "field 'questionLl'", LinearLayout.class);
    target.questionNoTv = Utils.findRequiredViewAsType(source, R.id.ques_no_tv, "field 'questionNoTv'", TextView.class);
    target.marksTv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'marksTv'", TextView.class);
    target.questionWebView = Utils.findRequiredViewAsType(source, R.id.question_web_view, "field 'questionWebView'",
        MathView.class);
    target.questionIv = Utils.findRequiredViewAsType(source, R.id.question_iv, "field 'questionIv'",
        ImageView.class);
    target.answerTv = Utils.findRequiredViewAsType(source, R.id.answer_tv, "field 'answerTv'", TextView.class);
    target.optionsRcv = Utils.findRequiredViewAsType(source, R.id.options_rv, "field 'optionsRcv'", RecyclerView.class);
    target.solutionLl = Utils.findRequiredViewAsType(source, R.id.solution_ll, "field 'solutionLl'", LinearLayout.class);
    target.solutionIv = Utils.findRequiredViewAsType(source, R.id.solution_iv, "field 'solutionIv'",
        ImageView.class);
    target.solutionWebView = Utils.findRequiredViewAsType(source, R.id.solution_web_view, "field 'solutionWebView'",
        MathView.class);
    target.videoSolnLl = Utils.findRequiredViewAsType(source, R.id.video_soln_ll, "field 'videoSolnLl'", LinearLayout.class);
    // next_ll and prev_ll are each bound both to a field and to a click method, so each view is
    // found once and then cast.
    view = Utils.findRequiredView(source, R.id.next_ll, "field 'nextLl' and method 'nextQues'");
    target.nextLl = Utils.castView(view, R.id.next_ll, "field 'nextLl'", LinearLayout.class);
    nextButtonView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap moves forward only one question.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextQues(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prev_ll, "field 'prevLl' and method 'prevQues'");
    target.prevLl = Utils.castView(view, R.id.prev_ll, "field 'prevLl'", LinearLayout.class);
    prevButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prevQues(p0);
      }
    });
    // grid_view_cv and exit_btn only trigger methods and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.grid_view_cv, "method 'openGridViewQuestions'");
    gridButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGridViewQuestions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_btn, "method 'exitSolutions'");
    exitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // exitSolutions takes no view, so the clicked view is not passed on.
        target.exitSolutions();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestSeriesSolutionsActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the views.
    target.tagNameTv = null;
    target.subTagNameTv = null;
    target.subjectsRcv = null;
    target.categoryRcv = null;
    target.noQuesTv = null;
    target.questionLl = null;
    target.questionNoTv = null;
    target.marksTv = null;
    target.questionWebView = null;
    target.questionIv = null;
    target.answerTv = null;
    target.optionsRcv = null;
    target.solutionLl = null;
    target.solutionIv = null;
    target.solutionWebView = null;
    target.videoSolnLl = null;
    target.nextLl = null;
    target.prevLl = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    prevButtonView.setOnClickListener(null);
    prevButtonView = null;
    gridButtonView.setOnClickListener(null);
    gridButtonView = null;
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
  }
}
