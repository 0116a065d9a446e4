/*
 * Gives the batch overview screen typed access to its back button, batch name label, tab strip and
 * ViewPager. inflate builds the tree from R.layout.activity_batch_overview, adds it to a parent
 * only when asked, and then passes it to bind. bind finds the four views by id, stopping at the
 * first missing one with an error that names it, and otherwise stores them in final fields.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evdaren.physicswallah.R;

public final class ActivityBatchOverviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final TextView batchNameTv;

  /**
   * A Material Components TabLayout, which is found by id in bind like the platform widgets.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityBatchOverviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtnIv,
      @NonNull TextView batchNameTv, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backBtnIv = backBtnIv;
    this.batchNameTv = batchNameTv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_batch_overview, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchOverviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.batch_name_tv;
      TextView batchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (batchNameTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; any other root class throws ClassCastException here
      // after all four lookups succeed.
      return new ActivityBatchOverviewBinding((LinearLayout) rootView, backBtnIv, batchNameTv,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
