/*
 * Fills HomeFragment's five @BindView fields from fragment_home when ButterKnife.bind(this, view)
 * runs in its onCreateView; onViewCreated then uses them straight away, so all five lookups must
 * succeed first.
 */
package com.evdaren.physicswallah.fragments.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the views of fragment_home for HomeFragment. unbind() clears them again and may run only
 * once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.hamburgerIcon = Utils.findRequiredViewAsType(source, R.id.hamburger_icon, "field 'hamburgerIcon'", ImageView.class);
    target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.notificationIcon, "field 'notificationIcon'", ImageView.class);
    // resumeBtn is typed View, so it is found without a cast; any view class with this id will do.
    target.resumeBtn = Utils.findRequiredView(source, R.id.resume_btn, "field 'resumeBtn'");
    // Field and id names need not match: view_pager fills bannerPager.
    target.bannerPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'bannerPager'", ViewPager.class);
    // Both subjectsRv and bannerPager get adapters in onViewCreated, so they must exist before
    // that runs.
    target.subjectsRv = Utils.findRequiredViewAsType(source, R.id.subjects_rv, "field 'subjectsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hamburgerIcon = null;
    target.notificationIcon = null;
    target.resumeBtn = null;
    target.bannerPager = null;
    target.subjectsRv = null;
  }
}
