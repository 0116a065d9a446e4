/*
 * Binds the eight view fields of LectureDoubtActivity to views looked up by id, and sets all eight
 * back to null on unbind. The one-argument constructor searches from the window's decor view; the
 * two-argument one searches from any root view it is given.
 */
package com.evdaren.physicswallah.player.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class LectureDoubtActivity_ViewBinding implements Unbinder {
  public LectureDoubtActivity target;

  @UiThread
  public LectureDoubtActivity_ViewBinding(LectureDoubtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureDoubtActivity_ViewBinding(LectureDoubtActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view has a different type, so
    // the layout must contain all eight ids.
    target.doubtRcv = Utils.findRequiredViewAsType(source, R.id.doubt_rcv, "field 'doubtRcv'", RecyclerView.class);
    target.myDoubtLayoutRl = Utils.findRequiredViewAsType(source, R.id.my_doubt_layout_rl, "field 'myDoubtLayoutRl'", RelativeLayout.class);
    // The field slideLayoutRl holds a LinearLayout found by slide_layout_ll; the class passed here
    // matches the field's declared type.
    target.slideLayoutRl = Utils.findRequiredViewAsType(source, R.id.slide_layout_ll, "field 'slideLayoutRl'", LinearLayout.class);
    target.slideRcv = Utils.findRequiredViewAsType(source, R.id.slide_rcv, "field 'slideRcv'", RecyclerView.class);
    target.askDoubtBtn = Utils.findRequiredViewAsType(source, R.id.ask_doubt_btn, "field 'askDoubtBtn'", MaterialButton.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
    target.headingTv = Utils.findRequiredViewAsType(source, R.id.heading_tv, "field 'headingTv'", TextView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureDoubtActivity target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doubtRcv = null;
    target.myDoubtLayoutRl = null;
    target.slideLayoutRl = null;
    target.slideRcv = null;
    target.askDoubtBtn = null;
    target.backBtn = null;
    target.headingTv = null;
    target.noDataTv = null;
  }
}
