/*
 * Supplies QBankSummaryQuesWiseFragment's listRcv from the list_rv id of its inflated layout; the
 * field is usable from the end of this constructor until unbind() sets it to null.
 */
package com.evdaren.physicswallah.fragments.qbank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the one view of fragment_qbank_summary_ques_wise for QBankSummaryQuesWiseFragment.
 * unbind() clears it again and may run only once.
 */
public class QBankSummaryQuesWiseFragment_ViewBinding implements Unbinder {
  public QBankSummaryQuesWiseFragment target;

  @UiThread
  public QBankSummaryQuesWiseFragment_ViewBinding(QBankSummaryQuesWiseFragment target, View source) {
    this.target = target;

    // Throws when list_rv is absent or not a RecyclerView, so the fragment never gets a null
    // listRcv from here.
    target.listRcv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'listRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QBankSummaryQuesWiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRcv = null;
  }
}
