/*
 * Binds a QBankContentListActivity to its views. It finds the title, content list and no-data text
 * under a source view and stores them in the activity's fields. The back button's click is routed
 * to previousActivity. unbind clears those fields and the listener, and a second call throws.
 */
package com.evdaren.physicswallah.activity.qbank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class QBankContentListActivity_ViewBinding implements Unbinder {
  public QBankContentListActivity target;

  public View backButton;

  @UiThread
  public QBankContentListActivity_ViewBinding(QBankContentListActivity target) {
    // Using the decor view as the root means the layout must already be set, since each lookup
    // here is required and throws if the id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QBankContentListActivity_ViewBinding(final QBankContentListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabNameTv = Utils.findRequiredViewAsType(source, R.id.tab_name_tv, "field 'tabNameTv'", TextView.class);
    target.contentListRcv = Utils.findRequiredViewAsType(source, R.id.content_list_rv, "field 'contentListRcv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    // The back view is kept so unbind can clear its listener. Debouncing stops a quick double tap
    // from calling previousActivity twice.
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
    // The target is cleared before its fields, so calling unbind again fails at the null check.
    QBankContentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabNameTv = null;
    target.contentListRcv = null;
    target.noDataTv = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
