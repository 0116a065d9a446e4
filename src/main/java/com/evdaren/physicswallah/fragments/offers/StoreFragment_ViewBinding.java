/*
 * Gives StoreFragment its storesRcv and emptyLayout fields by looking up stores_rcv and
 * empty_layout_ll in the inflated view; the fragment then uses the fields until unbind() clears
 * them.
 */
package com.evdaren.physicswallah.fragments.offers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the 2 views of fragment_store for StoreFragment. unbind() clears them again and may run
 * only once.
 */
public class StoreFragment_ViewBinding implements Unbinder {
  public StoreFragment target;

  @UiThread
  public StoreFragment_ViewBinding(StoreFragment target, View source) {
    this.target = target;

    target.storesRcv = Utils.findRequiredViewAsType(source, R.id.stores_rcv, "field 'storesRcv'", RecyclerView.class);
    // The empty_layout_ll view must be a LinearLayout, matching the field's type; another class
    // throws here.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout_ll, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind() throw.
    this.target = null;

    target.storesRcv = null;
    target.emptyLayout = null;
  }
}
