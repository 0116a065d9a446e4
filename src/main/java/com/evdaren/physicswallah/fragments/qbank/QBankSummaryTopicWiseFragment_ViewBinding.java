/*
 * Assigns four MaterialButtons, a RecyclerView and the no_data_tv TextView of the topic-wise
 * layout to QBankSummaryTopicWiseFragment in one constructor call, and nulls them all in unbind().
 * A wrong class or a missing id for any one of them throws and stops the later lookups.
 */
package com.evdaren.physicswallah.fragments.qbank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the 6 views of fragment_qbank_summary_topic_wise for QBankSummaryTopicWiseFragment.
 * unbind() clears them again and may run only once.
 */
public class QBankSummaryTopicWiseFragment_ViewBinding implements Unbinder {
  public QBankSummaryTopicWiseFragment target;

  @UiThread
  public QBankSummaryTopicWiseFragment_ViewBinding(QBankSummaryTopicWiseFragment target, View source) {
    this.target = target;

    // strong_btn, average_btn, weak_btn and uncategorized_btn each have to be a MaterialButton,
    // the class the fields are declared with.
    target.strongBtn = Utils.findRequiredViewAsType(source, R.id.strong_btn, "field 'strongBtn'", MaterialButton.class);
    target.averageBtn = Utils.findRequiredViewAsType(source, R.id.average_btn, "field 'averageBtn'", MaterialButton.class);
    target.weakBtn = Utils.findRequiredViewAsType(source, R.id.weak_btn, "field 'weakBtn'", MaterialButton.class);
    target.unCategorizedBtn = Utils.findRequiredViewAsType(source, R.id.uncategorized_btn, "field 'unCategorizedBtn'", MaterialButton.class);
    // The list_rv id fills subTagRcv here, not a field called listRcv as in the other summary
    // bindings.
    target.subTagRcv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'subTagRcv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QBankSummaryTopicWiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields, which a later call detects.
    this.target = null;

    target.strongBtn = null;
    target.averageBtn = null;
    target.weakBtn = null;
    target.unCategorizedBtn = null;
    target.subTagRcv = null;
    target.noDataTv = null;
  }
}
