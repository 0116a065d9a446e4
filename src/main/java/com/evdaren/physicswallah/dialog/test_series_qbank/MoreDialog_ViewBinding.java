/*
 * Wires a MoreDialog to its layout. The constructor looks up each required view in a source view
 * and stores five of them in the dialog's fields. It also gives nine views a click listener that
 * forwards to the matching dialog method. The nine View fields keep those clickable views so that
 * unbind can detach their listeners. unbind also nulls the dialog's fields, and it can run only
 * once per binding, because a second call throws.
 */
package com.evdaren.physicswallah.dialog.test_series_qbank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class MoreDialog_ViewBinding implements Unbinder {
  public MoreDialog target;

  public View prevQuesView;

  public View bookmarkView;

  public View addNoteView;

  public View closeView;

  public View pauseView;

  public View summaryView;

  public View reAttemptView;

  public View leaveQBankView;

  public View reportQuesView;

  /**
   * With no source given, the lookup runs over the decor view of target's window, so every id must
   * exist somewhere in that window's view tree.
   */
  @UiThread
  public MoreDialog_ViewBinding(MoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreDialog_ViewBinding(final MoreDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and method in that error. castView then throws if the found view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.prev_ques_ll, "field 'prevQuesLl' and method 'prevQuestion'");
    target.prevQuesLl = Utils.castView(view, R.id.prev_ques_ll, "field 'prevQuesLl'", LinearLayout.class);
    prevQuesView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been processed, so a fast double tap calls prevQuestion only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.prevQuestion(v);
      }
    });
    // Looked up and typed in one call. bookMarkTv itself gets no listener; only its row,
    // bookmark_ques_ll, does.
    target.bookMarkTv = Utils.findRequiredViewAsType(source, R.id.bookmark_tv, "field 'bookMarkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bookmark_ques_ll, "field 'bookmarkLl' and method 'bookmarkQuestion'");
    target.bookmarkLl = Utils.castView(view, R.id.bookmark_ques_ll, "field 'bookmarkLl'", LinearLayout.class);
    bookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bookmarkQuestion(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_note_ll, "field 'addNoteLl' and method 'addNote'");
    target.addNoteLl = Utils.castView(view, R.id.add_note_ll, "field 'addNoteLl'", LinearLayout.class);
    addNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNote(v);
      }
    });
    target.leaveTv = Utils.findRequiredViewAsType(source, R.id.leave_qbank_tv, "field 'leaveTv'", TextView.class);
    // From here on the views are bound only for clicks. The dialog gets no field for them, and the
    // binding keeps each view just to clear its listener later.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, close is called without the clicked view.
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.pause_qbank_ll, "method 'pauseQBank'");
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pauseQBank(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.summ_ques_ll, "method 'openSummary'");
    summaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSummary(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_attempt_qbank_ll, "method 'reAttemptQBank'");
    reAttemptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reAttemptQBank(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_qbank_ll, "method 'leaveQBank'");
    leaveQBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leaveQBank(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_ques_ll, "method 'reportQuestion'");
    reportQuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reportQuestion(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prevQuesLl = null;
    target.bookMarkTv = null;
    target.bookmarkLl = null;
    target.addNoteLl = null;
    target.leaveTv = null;

    // Removing each listener drops the anonymous listener's reference to the dialog, so a view
    // that outlives the dialog does not keep it reachable.
    prevQuesView.setOnClickListener(null);
    prevQuesView = null;
    bookmarkView.setOnClickListener(null);
    bookmarkView = null;
    addNoteView.setOnClickListener(null);
    addNoteView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
    summaryView.setOnClickListener(null);
    summaryView = null;
    reAttemptView.setOnClickListener(null);
    reAttemptView = null;
    leaveQBankView.setOnClickListener(null);
    leaveQBankView = null;
    reportQuesView.setOnClickListener(null);
    reportQuesView = null;
  }
}
