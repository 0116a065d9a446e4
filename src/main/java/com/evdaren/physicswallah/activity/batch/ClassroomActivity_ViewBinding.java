/*
 * Binds ClassroomActivity's two tab buttons from the layout and sends back-button clicks to
 * previousActivity. unbind clears those fields and the listener, and throws if called a second
 * time.
 */
package com.evdaren.physicswallah.activity.batch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class ClassroomActivity_ViewBinding implements Unbinder {
  public ClassroomActivity target;

  public View viewBackBtnIv;

  @UiThread
  public ClassroomActivity_ViewBinding(ClassroomActivity target) {
    // Searching from the decor view covers the whole activity layout, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassroomActivity_ViewBinding(final ClassroomActivity target, View source) {
    this.target = target;

    View view;
    // Throws if either button is missing or is not a TextView.
    target.recentClassesBtn = Utils.findRequiredViewAsType(source, R.id.recent_classes_btn, "field 'recentClassesBtn'", TextView.class);
    target.classroomContentBtn = Utils.findRequiredViewAsType(source, R.id.classroom_content_btn, "field 'classroomContentBtn'", TextView.class);
    // Held in a field because unbind has to remove this listener from the same view.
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
    ClassroomActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentClassesBtn = null;
    target.classroomContentBtn = null;

    viewBackBtnIv.setOnClickListener(null);
    viewBackBtnIv = null;
  }
}
