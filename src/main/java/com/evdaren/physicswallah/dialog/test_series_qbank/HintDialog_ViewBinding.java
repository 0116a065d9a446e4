/*
 * Binds HintDialog's list, no-data text and close button, and wires the button to close. The
 * one-argument constructor binds against the dialog window's decor view, so it works only after
 * the content view is set, which onCreate does before binding. unbind clears the views and the
 * listener and refuses a second call.
 */
package com.evdaren.physicswallah.dialog.test_series_qbank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class HintDialog_ViewBinding implements Unbinder {
  public HintDialog target;

  public View closeBtnView;

  @UiThread
  public HintDialog_ViewBinding(HintDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintDialog_ViewBinding(HintDialog target, View source) {
    this.target = target;

    View view;
    // Both fields are required, so a layout without these ids fails at bind time.
    target.hintRcv = Utils.findRequiredViewAsType(source, R.id.hint_rv, "field 'hintRcv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'close'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintRcv = null;
    target.noDataTv = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
