/*
 * Links the grid screen's fields to views in its layout and wires the back button to the
 * activity's back method. unbind later undoes this and drops all references, so the activity's
 * views are not held after teardown.
 */
package com.evdaren.physicswallah.activity.quiz;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class QuizGridViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  public QuizGridViewActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back button.
   */
  public View viewBackBtnIv;

  @UiThread
  public QuizGridViewActivity_ViewBinding(QuizGridViewActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuizGridViewActivity_ViewBinding(final QuizGridViewActivity target, View source) {
    this.target = target;

    View view;
    target.questionNumberRcv = Utils.findRequiredViewAsType(source, R.id.question_number_rv, "field 'questionNumberRcv'", RecyclerView.class);
    target.notedLl = Utils.findRequiredViewAsType(source, R.id.noted_ll, "field 'notedLl'", LinearLayout.class);
    // findRequiredView throws if the back button id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'back'");
    viewBackBtnIv = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call back
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizGridViewActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionNumberRcv = null;
    target.notedLl = null;

    // The listener is removed before the reference is dropped, so the view no longer points to the
    // activity.
    viewBackBtnIv.setOnClickListener(null);
    viewBackBtnIv = null;
  }
}
