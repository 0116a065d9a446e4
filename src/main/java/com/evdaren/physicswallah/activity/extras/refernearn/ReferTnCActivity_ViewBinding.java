/*
 * Wires ReferTnCActivity's views by hand. The constructor finds the tnc_rv RecyclerView and the
 * back_btn_iv view under a source view and stores the first on the activity. It routes clicks on
 * the back view to target.back through a debouncing listener. unbind undoes this and may succeed
 * only once per binding.
 */
package com.evdaren.physicswallah.activity.extras.refernearn;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class ReferTnCActivity_ViewBinding implements Unbinder {
  public ReferTnCActivity target;

  public View backBtnView;

  @UiThread
  public ReferTnCActivity_ViewBinding(ReferTnCActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferTnCActivity_ViewBinding(final ReferTnCActivity target, View source) {
    this.target = target;

    View view;
    target.tncRcv = Utils.findRequiredViewAsType(source, R.id.tnc_rv, "field 'tncRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'back'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferTnCActivity target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tncRcv = null;

    // Clearing the listener drops the anonymous class, which holds a reference to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
