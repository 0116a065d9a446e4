/*
 * At construction, fills TermsAndCondition's topic list and back icon from the given root;
 * unbind() nulls both. The list comes from the id topic_rv and lands in the field topicRcv.
 */
package com.evdaren.physicswallah.activity.extras;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the 2 views of activity_terms_and_condition for TermsAndCondition. unbind() clears them
 * again and may run only once.
 */
public class TermsAndCondition_ViewBinding implements Unbinder {
  public TermsAndCondition target;

  @UiThread
  public TermsAndCondition_ViewBinding(TermsAndCondition target) {
    // Works only after the layout is in the window, since both views are looked up from the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsAndCondition_ViewBinding(TermsAndCondition target, View source) {
    this.target = target;

    target.topicRcv = Utils.findRequiredViewAsType(source, R.id.topic_rv, "field 'topicRcv'", RecyclerView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsAndCondition target = this.target;
    // The first unbind leaves target null, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicRcv = null;
    target.backBtn = null;
  }
}
