/*
 * Binds BatchOverviewActivity's tab layout, view pager and batch name label into the activity's
 * fields and routes back-button clicks to its previousActivity method. Either constructor does the
 * lookup at once, so the layout must already be set. unbind reverses every assignment and may run
 * only once.
 */
package com.evdaren.physicswallah.activity.batch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evdaren.physicswallah.R;

public class BatchOverviewActivity_ViewBinding implements Unbinder {
  public BatchOverviewActivity target;

  public View viewBackBtnIv;

  @UiThread
  public BatchOverviewActivity_ViewBinding(BatchOverviewActivity target) {
    // Looks views up under the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchOverviewActivity_ViewBinding(final BatchOverviewActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.batchNameTv = Utils.findRequiredViewAsType(source, R.id.batch_name_tv, "field 'batchNameTv'", TextView.class);
    // Kept in a field so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'previousActivity'");
    viewBackBtnIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.previousActivity(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchOverviewActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail here rather than touch released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.batchNameTv = null;

    viewBackBtnIv.setOnClickListener(null);
    viewBackBtnIv = null;
  }
}
