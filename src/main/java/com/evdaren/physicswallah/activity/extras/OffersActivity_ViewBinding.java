/*
 * Links OffersActivity's back button to back through a debounced click listener. There are no view
 * fields to fill, so unbind only drops the listener.
 */
package com.evdaren.physicswallah.activity.extras;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class OffersActivity_ViewBinding implements Unbinder {
  public OffersActivity target;

  public View backBtnView;

  @UiThread
  public OffersActivity_ViewBinding(OffersActivity target) {
    // Searches the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OffersActivity_ViewBinding(final OffersActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'back'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here because the first one set target to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
