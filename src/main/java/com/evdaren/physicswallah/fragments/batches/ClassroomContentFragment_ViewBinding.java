/*
 * Binds contentRcv to content_rv and routes all_topics_btn clicks to allTopics through a
 * DebouncingOnClickListener. The button view is kept only so unbind can remove its listener.
 * unbind clears the field and the listener and throws if called twice.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class ClassroomContentFragment_ViewBinding implements Unbinder {
  public ClassroomContentFragment target;

  public View allTopicsButtonView;

  @UiThread
  public ClassroomContentFragment_ViewBinding(final ClassroomContentFragment target, View source) {
    this.target = target;

    View view;
    target.contentRcv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentRcv'", RecyclerView.class);
    // The button has no field in the fragment; this lookup exists only to attach the click
    // handler, and it throws when all_topics_btn is absent.
    view = Utils.findRequiredView(source, R.id.all_topics_btn, "method 'allTopics'");
    allTopicsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allTopics(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassroomContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRcv = null;

    // Detaching the listener drops the handler's reference to the fragment before the stored view
    // is cleared.
    allTopicsButtonView.setOnClickListener(null);
    allTopicsButtonView = null;
  }
}
