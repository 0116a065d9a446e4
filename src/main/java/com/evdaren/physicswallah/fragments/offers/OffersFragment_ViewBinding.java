/*
 * Looks up the wallet_tab and store_tab TextViews in the fragment's layout and stores them in its
 * fields. OffersFragment reads those fields after this constructor and must not read them after
 * unbind(), which sets them to null.
 */
package com.evdaren.physicswallah.fragments.offers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the 2 views of fragment_offers for OffersFragment. unbind() clears them again and may run
 * only once.
 */
public class OffersFragment_ViewBinding implements Unbinder {
  public OffersFragment target;

  @UiThread
  public OffersFragment_ViewBinding(OffersFragment target, View source) {
    this.target = target;

    target.walletTab = Utils.findRequiredViewAsType(source, R.id.wallet_tab, "field 'walletTab'", TextView.class);
    // If either id is missing or not a TextView, the constructor throws, and walletTab may already
    // be set by then.
    target.storeTab = Utils.findRequiredViewAsType(source, R.id.store_tab, "field 'storeTab'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletTab = null;
    target.storeTab = null;
  }
}
