/*
 * ButterKnife binding for the bookmarked questions screen. The constructor looks up the no-data
 * text, the question list, a switch, a mode text and the top layout in the inflated view and
 * stores them in the fragment, and unbind() nulls all five.
 */
package com.evdaren.physicswallah.fragments.extras;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binds the 5 views of fragment_bookmarks_question for BookmarkQuestionsFragment. unbind() clears
 * them again and may run only once.
 */
public class BookmarkQuestionsFragment_ViewBinding implements Unbinder {
  public BookmarkQuestionsFragment target;

  @UiThread
  public BookmarkQuestionsFragment_ViewBinding(BookmarkQuestionsFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another class.
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.questionsRcv = Utils.findRequiredViewAsType(source, R.id.questions_rcv, "field 'questionsRcv'", RecyclerView.class);
    // switch_view must be a Material SwitchMaterial. Its field is named switchMaterial, not after
    // the id.
    target.switchMaterial = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switchMaterial'", SwitchMaterial.class);
    target.modeTv = Utils.findRequiredViewAsType(source, R.id.mode_tv, "field 'modeTv'", TextView.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarkQuestionsFragment target = this.target;
    // target is nulled before the fields, so a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataTv = null;
    target.questionsRcv = null;
    target.switchMaterial = null;
    target.modeTv = null;
    target.topRl = null;
  }
}
