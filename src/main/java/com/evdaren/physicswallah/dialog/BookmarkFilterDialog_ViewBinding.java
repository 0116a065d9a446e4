/*
 * Connects BookmarkFilterDialog's chapter list and reset text to its fields, and routes back and
 * apply clicks to its back and apply methods. unbind clears all of these references.
 */
package com.evdaren.physicswallah.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class BookmarkFilterDialog_ViewBinding implements Unbinder {
  public BookmarkFilterDialog target;

  public View backBtnView;

  public View applyBtnView;

  @UiThread
  public BookmarkFilterDialog_ViewBinding(BookmarkFilterDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type, so
    // the layout must contain both views.
    target.chaptersRcv = Utils.findRequiredViewAsType(source, R.id.chapters_rcv, "field 'chaptersRcv'", RecyclerView.class);
    target.resetTv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'resetTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'back'");
    backBtnView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
    // closes the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_btn, "method 'apply'");
    applyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarkFilterDialog target = this.target;
    // A second call to unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chaptersRcv = null;
    target.resetTv = null;

    // Clearing the listeners stops the views from holding a reference to the dialog after
    // unbinding.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    applyBtnView.setOnClickListener(null);
    applyBtnView = null;
  }
}
