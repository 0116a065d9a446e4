/*
 * Connects an EBookPurchasedActivity to its layout. It fills noDataTv and eBooksRcv and routes
 * debounced taps on the back button to previousActivity. unbind undoes both and throws if called
 * again.
 */
package com.evdaren.physicswallah.activity.extras;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class EBookPurchasedActivity_ViewBinding implements Unbinder {
  public EBookPurchasedActivity target;

  public View backBtnView;

  @UiThread
  public EBookPurchasedActivity_ViewBinding(EBookPurchasedActivity target) {
    // Uses the decor view as the search root, so it needs the content view to be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EBookPurchasedActivity_ViewBinding(final EBookPurchasedActivity target, View source) {
    this.target = target;

    View view;
    // Throws if either id is absent or holds a different view type.
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.eBooksRcv = Utils.findRequiredViewAsType(source, R.id.eBooks_rv, "field 'eBooksRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'previousActivity'");
    backBtnView = view;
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
    EBookPurchasedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled first so that a repeated unbind fails at the check.
    this.target = null;

    target.noDataTv = null;
    target.eBooksRcv = null;

    // Clearing the listener releases the anonymous class that captured the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
