/*
 * Binds a QBankChapterListActivity to its views. It finds the title, chapter list, overall
 * progress bar, percent text and no-data text under a source view and stores them in the
 * activity's fields. The back button's click is routed to previousActivity. unbind clears those
 * fields and the listener, and a second call throws.
 */
package com.evdaren.physicswallah.activity.qbank;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class QBankChapterListActivity_ViewBinding implements Unbinder {
  public QBankChapterListActivity target;

  public View backButton;

  @UiThread
  public QBankChapterListActivity_ViewBinding(QBankChapterListActivity target) {
    // Searching from the window's decor view requires setContentView to have run first. Otherwise
    // findRequiredViewAsType throws for a missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QBankChapterListActivity_ViewBinding(final QBankChapterListActivity target, View source) {
    this.target = target;

    View view;
    target.tabNameTv = Utils.findRequiredViewAsType(source, R.id.tab_name_tv, "field 'tabNameTv'", TextView.class);
    target.qBankListRcv = Utils.findRequiredViewAsType(source, R.id.q_bank_list_rv, "field 'qBankListRcv'", RecyclerView.class);
    target.overallProgressBar = Utils.findRequiredViewAsType(source, R.id.overall_progress_bar, "field 'overallProgressBar'", ProgressBar.class);
    target.progressPercentTv = Utils.findRequiredViewAsType(source, R.id.percent_tv, "field 'progressPercentTv'", TextView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    // The back view is kept in a field so unbind can detach its listener. The debouncing listener
    // ignores rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'previousActivity'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previousActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes unbind a one-time operation. A repeat call reaches the
    // IllegalStateException before any field is touched.
    QBankChapterListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabNameTv = null;
    target.qBankListRcv = null;
    target.overallProgressBar = null;
    target.progressPercentTv = null;
    target.noDataTv = null;

    // Removing the click listener drops the anonymous listener's reference to the activity held by
    // the view.
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
