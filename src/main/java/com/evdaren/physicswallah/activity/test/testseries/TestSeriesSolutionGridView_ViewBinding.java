/*
 * Binds the solution grid screen's two recycler views and its back button from a source view to
 * the activity. Clicks on the back button are routed to back through a debounced listener. unbind
 * clears the fields, detaches the listener, and throws if called again.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class TestSeriesSolutionGridView_ViewBinding implements Unbinder {
  public TestSeriesSolutionGridView target;

  public View backBtnView;

  @UiThread
  public TestSeriesSolutionGridView_ViewBinding(TestSeriesSolutionGridView target) {
    // The decor view serves as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestSeriesSolutionGridView_ViewBinding(final TestSeriesSolutionGridView target,
      View source) {
    this.target = target;

    View view;
    target.sectionsRcv = Utils.findRequiredViewAsType(source, R.id.sections_rv, "field 'sectionsRcv'", RecyclerView.class);
    target.questionNumberRcv = Utils.findRequiredViewAsType(source, R.id.question_number_rv, "field 'questionNumberRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'back'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestSeriesSolutionGridView target = this.target;
    // target is cleared first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionsRcv = null;
    target.questionNumberRcv = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
