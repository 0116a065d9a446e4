/*
 * Gives typed access to the views of the PDF viewer screen's layout. Both inflate overloads build
 * the tree from the activity_pdf_viewer resource and pass its root to bind. bind checks seven
 * child ids in a fixed order and, only if all are found, stores them with the root in one object
 * with final fields. The first absent id ends binding with an exception naming it.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.evdaren.physicswallah.R;

public final class ActivityPdfViewerBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it receives to RelativeLayout, so any other
   * root type fails there.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final LinearLayout dialogMenu;

  @NonNull
  public final CardView downloadingPdfCv;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final TextView pdfNameTv;

  @NonNull
  public final PDFView pdfView;

  /**
   * Only stores references, with no lookup or null check of its own; bind is the path that
   * verifies each view first.
   */
  public ActivityPdfViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull ImageView backBtnIv,
      @NonNull LinearLayout dialogMenu, @NonNull CardView downloadingPdfCv,
      @NonNull ImageView menuButton, @NonNull TextView pdfNameTv, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtnIv = backBtnIv;
    this.dialogMenu = dialogMenu;
    this.downloadingPdfCv = downloadingPdfCv;
    this.menuButton = menuButton;
    this.pdfNameTv = pdfNameTv;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the step below; parent is still passed so the inflater can give
    // the root layout params that fit that container.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's id, skipping the return; checks
    // run in this order, so if app_bar and pdfView were both absent only app_bar is reported.
    missingId: {
      id = R.id.app_bar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.dialog_menu;
      LinearLayout dialogMenu = ViewBindings.findChildViewById(rootView, id);
      if (dialogMenu == null) {
        break missingId;
      }

      id = R.id.downloading_pdf_cv;
      CardView downloadingPdfCv = ViewBindings.findChildViewById(rootView, id);
      if (downloadingPdfCv == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.pdf_name_tv;
      TextView pdfNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pdfNameTv == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new ActivityPdfViewerBinding((RelativeLayout) rootView, appBar, backBtnIv, dialogMenu,
          downloadingPdfCv, menuButton, pdfNameTv, pdfView);
    }
    // Gives the full name, for example "com.evdaren.physicswallah:id/pdfView" when the last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The return type is non-null, so a missing view ends here rather than in a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
