/*
 * Connects QBankSummaryAllQuesFragment to its layout. The constructor looks up six text views and
 * two buttons by id, assigns them to the fragment's public fields, and wires the buttons to
 * resumeTest and reStartTest. unbind reverses this by nulling the fields and listeners, and it may
 * be called only once.
 */
package com.evdaren.physicswallah.fragments.qbank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class QBankSummaryAllQuesFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, so a second unbind finds null and throws.
   */
  public QBankSummaryAllQuesFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  public View resumeBtnView;

  public View reAttemptBtnView;

  @UiThread
  public QBankSummaryAllQuesFragment_ViewBinding(QBankSummaryAllQuesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the string names the field in that error.
    target.correctTv = Utils.findRequiredViewAsType(source, R.id.correct_tv, "field 'correctTv'", TextView.class);
    target.incorrectTv = Utils.findRequiredViewAsType(source, R.id.incorrect_tv, "field 'incorrectTv'", TextView.class);
    target.skippedTv = Utils.findRequiredViewAsType(source, R.id.skipped_tv, "field 'skippedTv'", TextView.class);
    target.accuracyTv = Utils.findRequiredViewAsType(source, R.id.accuracy_tv, "field 'accuracyTv'", TextView.class);
    target.completedTv = Utils.findRequiredViewAsType(source, R.id.completed_tv, "field 'completedTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resume_btn, "field 'resumeBtn' and method 'resumeTest'");
    target.resumeBtn = Utils.castView(view, R.id.resume_btn, "field 'resumeBtn'", MaterialButton.class);
    resumeBtnView = view;
    // DebouncingOnClickListener ignores a click that follows too soon after one it already
    // handled, so a double tap runs resumeTest once.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    QBankSummaryAllQuesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call fails at the null check above.
    this.target = null;

    target.correctTv = null;
    target.incorrectTv = null;
    target.skippedTv = null;
    target.accuracyTv = null;
    target.completedTv = null;
    target.timeTv = null;
    target.resumeBtn = null;
    target.reAttemptBtn = null;

    // Listeners are removed so the buttons stop holding references back to the fragment.
    resumeBtnView.setOnClickListener(null);
    resumeBtnView = null;
    reAttemptBtnView.setOnClickListener(null);
    reAttemptBtnView = null;
  }
}
