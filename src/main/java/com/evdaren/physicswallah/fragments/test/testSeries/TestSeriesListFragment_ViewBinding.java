/*
 * Assigns the list fragment's RecyclerView field from its layout and clears it on unbind; the
 * lookup throws if the view is absent or not a RecyclerView, and unbinding twice throws.
 */
package com.evdaren.physicswallah.fragments.test.testSeries;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class TestSeriesListFragment_ViewBinding implements Unbinder {
  public TestSeriesListFragment target;

  @UiThread
  public TestSeriesListFragment_ViewBinding(TestSeriesListFragment target, View source) {
    this.target = target;

    target.testListRcv = Utils.findRequiredViewAsType(source, R.id.test_list_rv, "field 'testListRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestSeriesListFragment target = this.target;
    // target is nulled on the first unbind, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testListRcv = null;
  }
}
