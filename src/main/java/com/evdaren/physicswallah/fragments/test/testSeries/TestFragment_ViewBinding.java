/*
 * Connects eleven views of fragment_test to TestFragment's fields during binding and disconnects
 * them in unbind(). The test series and the qbank each have an ImageView, a TextView, a
 * RecyclerView and a CardView, and the tabs strip, the no-data text and the hamburger icon
 * complete the set. Every lookup checks the view's class against the field's type.
 */
package com.evdaren.physicswallah.fragments.test.testSeries;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the 11 views of fragment_test for TestFragment. unbind() clears them again and may run
 * only once.
 */
public class TestFragment_ViewBinding implements Unbinder {
  public TestFragment target;

  @UiThread
  public TestFragment_ViewBinding(TestFragment target, View source) {
    this.target = target;

    // hamburger_icon also appears in fragment_home; lookups stay inside source, so the two layouts
    // do not interfere.
    target.hamburgerIcon = Utils.findRequiredViewAsType(source, R.id.hamburger_icon, "field 'hamburgerIcon'", ImageView.class);
    target.qbankIv = Utils.findRequiredViewAsType(source, R.id.qbank_iv, "field 'qbankIv'", ImageView.class);
    target.testSeriesIv = Utils.findRequiredViewAsType(source, R.id.test_series_iv, "field 'testSeriesIv'", ImageView.class);
    target.testSeriesTv = Utils.findRequiredViewAsType(source, R.id.test_series_tv, "field 'testSeriesTv'", TextView.class);
    target.qbankTv = Utils.findRequiredViewAsType(source, R.id.qbank_tv, "field 'qbankTv'", TextView.class);
    target.testCategoryRcv = Utils.findRequiredViewAsType(source, R.id.test_category_rcv, "field 'testCategoryRcv'", RecyclerView.class);
    // The id here is spelled qBank_category_rcv, with a capital B, unlike qbank_iv and qbank_tv;
    // it must match the layout exactly.
    target.qBankCategoryRcv = Utils.findRequiredViewAsType(source, R.id.qBank_category_rcv, "field 'qBankCategoryRcv'", RecyclerView.class);
    // The tabs id fills the field tab, a LinearLayout.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tab'", LinearLayout.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.qbankCv = Utils.findRequiredViewAsType(source, R.id.qbank_cv, "field 'qbankCv'", CardView.class);
    target.testSeriesCv = Utils.findRequiredViewAsType(source, R.id.test_series_cv, "field 'testSeriesCv'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, calling unbind() again throws instead of nulling twice.
    this.target = null;

    target.hamburgerIcon = null;
    target.qbankIv = null;
    target.testSeriesIv = null;
    target.testSeriesTv = null;
    target.qbankTv = null;
    target.testCategoryRcv = null;
    target.qBankCategoryRcv = null;
    target.tab = null;
    target.noDataTv = null;
    target.qbankCv = null;
    target.testSeriesCv = null;
  }
}
