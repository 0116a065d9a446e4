/*
 * Extends the base PDF activity binding. The super constructor binds the inherited views first,
 * then this class binds the title, PDF view, menu layout and menu button into PDFActivity and sets
 * debounced click handlers on the menu layout, the menu button and the back button. unbind clears
 * its own fields and listeners, then calls super.unbind so the base releases its part.
 */
package com.evdaren.physicswallah.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.evdaren.apps.baseActivity.BasePdfActivity_ViewBinding;
import com.evdaren.physicswallah.R;

public class PDFActivity_ViewBinding extends BasePdfActivity_ViewBinding {
  public PDFActivity target;

  /**
   * These three views are kept only so unbind can detach their click listeners.
   */
  public View dialogMenuView;

  public View menuButtonView;

  /**
   * The back button gets no activity field; it is bound only for its click.
   */
  public View backButtonView;

  @UiThread
  public PDFActivity_ViewBinding(PDFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDFActivity_ViewBinding(final PDFActivity target, View source) {
    // The base binding runs first, so the inherited views are assigned before this class's own
    // lookups.
    super(target, source);

    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.pdf_name_tv, "field 'title'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    // The menu layout is both a field and a click source, so it is looked up once and cast, and
    // the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.dialog_menu, "field 'dialogMenu' and method 'showDownloadBox'");
    target.dialogMenu = Utils.castView(view, R.id.dialog_menu, "field 'dialogMenu'", LinearLayout.class);
    dialogMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDownloadBox(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_button, "field 'menuButton' and method 'openCloseDialogMenu'");
    target.menuButton = Utils.castView(view, R.id.menu_button, "field 'menuButton'", ImageView.class);
    menuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCloseDialogMenu(p0);
      }
    });
    // Lookup without a type because only the click matters; a missing id still throws.
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'previousActivity'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previousActivity(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PDFActivity target = this.target;
    // A repeated unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.pdfView = null;
    target.dialogMenu = null;
    target.menuButton = null;

    dialogMenuView.setOnClickListener(null);
    dialogMenuView = null;
    menuButtonView.setOnClickListener(null);
    menuButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // The parent's unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
