/*
 * Binds a ReportQuestionDialog's question-number label and description field from a source view.
 * It routes taps on submit_btn to reportQuestion through a debouncing listener, so a tap arriving
 * before the previous click is processed is ignored. unbind nulls the two fields, detaches the
 * listener, and throws if it is called again.
 */
package com.evdaren.physicswallah.dialog.test_series_qbank;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class ReportQuestionDialog_ViewBinding implements Unbinder {
  public ReportQuestionDialog target;

  public View submitBtnView;

  @UiThread
  public ReportQuestionDialog_ViewBinding(final ReportQuestionDialog target, View source) {
    this.target = target;

    View view;
    target.quesNoTv = Utils.findRequiredViewAsType(source, R.id.ques_no_tv, "field 'quesNoTv'", TextView.class);
    // Throws if report_ques_edt is missing or not an EditText. reportQuestion reads the
    // description from this field.
    target.reportQuesEt = Utils.findRequiredViewAsType(source, R.id.report_ques_edt, "field 'reportQuesEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'reportQuestion'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reportQuestion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportQuestionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quesNoTv = null;
    target.reportQuesEt = null;

    // Detaching the listener releases its hold on the dialog.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
