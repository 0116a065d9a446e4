/*
 * Wires three views of a TestSeriesSyllabus to its fields and clears them again. The constructor
 * looks up each view by id in the given source view and stores it in the target, and unbind sets
 * those fields back to null so the views can be released. unbind may run only once per binding.
 */
package com.evdaren.physicswallah.fragments.test.testSeries;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class TestSeriesSyllabus_ViewBinding implements Unbinder {
  public TestSeriesSyllabus target;

  @UiThread
  public TestSeriesSyllabus_ViewBinding(TestSeriesSyllabus target, View source) {
    this.target = target;

    target.detailsLl = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'detailsLl'", LinearLayout.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.startTestBtn = Utils.findRequiredViewAsType(source, R.id.start_test_btn, "field 'startTestBtn'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestSeriesSyllabus target = this.target;
    // A second unbind call ends up here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsLl = null;
    target.descTv = null;
    target.startTestBtn = null;
  }
}
