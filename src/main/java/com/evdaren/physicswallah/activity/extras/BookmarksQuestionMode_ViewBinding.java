/*
 * Wires a question-review screen's views into its activity's fields and hooks the back button to
 * the activity's previousActivity handler. The two-argument constructor looks up each view by id
 * under the given root, and the one-argument form uses the window's decor view as that root.
 * unbind later clears the same fields and detaches the click listener. Construction must come
 * after the layout is set, because a required view that is absent makes the lookup throw.
 */
package com.evdaren.physicswallah.activity.extras;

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

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

import katex.hourglass.in.mathlib.MathView;

public class BookmarksQuestionMode_ViewBinding implements Unbinder {
  /**
   * Activity being populated; it is null after unbind, which is how a second unbind call is
   * detected.
   */
  public BookmarksQuestionMode target;

  /**
   * Kept only so unbind can remove the listener it installed on the back button.
   */
  public View backBtnView;

  @UiThread
  public BookmarksQuestionMode_ViewBinding(BookmarksQuestionMode target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookmarksQuestionMode_ViewBinding(final BookmarksQuestionMode target, View source) {
    this.target = target;

    View view;
    // Each description string is used only in the exception message raised when the id is missing
    // from the layout or the view has the wrong type.
    target.modeTv = Utils.findRequiredViewAsType(source, R.id.mode_tv, "field 'modeTv'", TextView.class);
    target.questionWebView = Utils.findRequiredViewAsType(source, R.id.question_web_view, "field 'questionWebView'", MathView.class);
    target.questionIv = Utils.findRequiredViewAsType(source, R.id.question_iv, "field 'questionIv'", ImageView.class);
    target.optionsRcv = Utils.findRequiredViewAsType(source, R.id.options_rv, "field 'optionsRcv'", RecyclerView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", MaterialButton.class);
    target.solutionLl = Utils.findRequiredViewAsType(source, R.id.solution_ll, "field 'solutionLl'", LinearLayout.class);
    target.reportLl = Utils.findRequiredViewAsType(source, R.id.report_question_ll, "field 'reportLl'", LinearLayout.class);
    target.solutionWebView = Utils.findRequiredViewAsType(source, R.id.solution_web_view, "field 'solutionWebView'", MathView.class);
    target.solutionIv = Utils.findRequiredViewAsType(source, R.id.solution_iv, "field 'solutionIv'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'previousActivity'");
    backBtnView = view;
    // Clicks pass through ButterKnife's debouncing listener, which filters rapid repeat taps,
    // before reaching previousActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previousActivity(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarksQuestionMode target = this.target;
    // The field is nulled right after this check, so any repeated call trips it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modeTv = null;
    target.questionWebView = null;
    target.questionIv = null;
    target.optionsRcv = null;
    target.submitBtn = null;
    target.solutionLl = null;
    target.reportLl = null;
    target.solutionWebView = null;
    target.solutionIv = null;
    target.view = null;

    // Removing the listener drops the anonymous class's captured reference to the activity along
    // with the view.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
