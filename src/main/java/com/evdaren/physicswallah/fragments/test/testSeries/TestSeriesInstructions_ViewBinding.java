/*
 * Connects the views of the instructions layout to that fragment's fields and later clears them.
 * The constructor looks each view up by id and casts it, throwing if a required view is absent or
 * of another type; unbind sets every field, and its own reference, back to null.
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

public class TestSeriesInstructions_ViewBinding implements Unbinder {
  public TestSeriesInstructions target;

  @UiThread
  public TestSeriesInstructions_ViewBinding(TestSeriesInstructions target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when a lookup fails.
    target.detailsLl = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'detailsLl'", LinearLayout.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'durationTv'", TextView.class);
    target.marksTv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'marksTv'", TextView.class);
    target.questionsTv = Utils.findRequiredViewAsType(source, R.id.questions_tv, "field 'questionsTv'", TextView.class);
    target.startTestBtn = Utils.findRequiredViewAsType(source, R.id.start_test_btn, "field 'startTestBtn'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestSeriesInstructions target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsLl = null;
    target.descTv = null;
    target.durationTv = null;
    target.marksTv = null;
    target.questionsTv = null;
    target.startTestBtn = null;
  }
}
