/*
 * Connects EBookActivity to its layout. The constructor stores the two required views in the
 * activity's fields and routes debounced taps on the back button and the purchased-books label to
 * previousActivity and openPurchasedBooksActivity. unbind reverses this and may run only once.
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

public class EBookActivity_ViewBinding implements Unbinder {
  public EBookActivity target;

  public View backBtnView;

  public View purchasedBooksView;

  @UiThread
  public EBookActivity_ViewBinding(EBookActivity target) {
    // Searches the window's decor view, so it only succeeds after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EBookActivity_ViewBinding(final EBookActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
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
    view = Utils.findRequiredView(source, R.id.purchased_books_tv, "method 'openPurchasedBooksActivity'");
    purchasedBooksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPurchasedBooksActivity(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the check above.
    this.target = null;

    target.noDataTv = null;
    target.eBooksRcv = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views stop
    // keeping it alive.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    purchasedBooksView.setOnClickListener(null);
    purchasedBooksView = null;
  }
}
