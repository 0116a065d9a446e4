/*
 * Wires the four view fields of DoubtSlidesActivity to views found by id, and clears them again on
 * unbind, using ButterKnife's binding helpers.
 */
package com.evdaren.physicswallah.player.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class DoubtSlidesActivity_ViewBinding implements Unbinder {
  public DoubtSlidesActivity target;

  @UiThread
  public DoubtSlidesActivity_ViewBinding(DoubtSlidesActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoubtSlidesActivity_ViewBinding(DoubtSlidesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.slidesRcv = Utils.findRequiredViewAsType(source, R.id.slides_rcv, "field 'slidesRcv'", RecyclerView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
    target.headingTv = Utils.findRequiredViewAsType(source, R.id.heading_tv, "field 'headingTv'", TextView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubtSlidesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means a second unbind hits the null check above and throws
    // instead of nulling the fields twice.
    this.target = null;

    target.slidesRcv = null;
    target.backBtn = null;
    target.headingTv = null;
    target.noDataTv = null;
  }
}
