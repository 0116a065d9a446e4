/*
 * Connects AddNoteDialog to its layout: it looks up the note field, the back button and the submit
 * button, and routes their clicks to close and saveNotes. unbind reverses this by clearing the
 * field and the click listeners, and may run only once.
 */
package com.evdaren.physicswallah.dialog.test_series_qbank;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class AddNoteDialog_ViewBinding implements Unbinder {
  public AddNoteDialog target;

  public View backBtnView;

  public View submitBtnView;

  @UiThread
  public AddNoteDialog_ViewBinding(AddNoteDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout, so the layout ids and these
    // calls must stay in step.
    target.addNoteEt = Utils.findRequiredViewAsType(source, R.id.add_note_edt, "field 'addNoteEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'close'");
    backBtnView = view;
    // The debouncing listener drops further clicks until the next frame, so a double tap does not
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'saveNotes'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveNotes();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNoteDialog target = this.target;
    // A second unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addNoteEt = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
