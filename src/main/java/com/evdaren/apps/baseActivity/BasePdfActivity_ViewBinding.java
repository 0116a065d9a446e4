/*
 * Fills BasePdfActivity's downloadingPdfLayout from a view tree and clears it on unbind; the
 * one-argument constructor searches the activity's decor view.
 */
package com.evdaren.apps.baseActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class BasePdfActivity_ViewBinding implements Unbinder {
  public BasePdfActivity target;

  @UiThread
  public BasePdfActivity_ViewBinding(BasePdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePdfActivity_ViewBinding(BasePdfActivity target, View source) {
    this.target = target;

    // Throws when the view is missing or is not a CardView.
    target.downloadingPdfLayout = Utils.findRequiredViewAsType(source, R.id.downloading_pdf_cv, "field 'downloadingPdfLayout'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePdfActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadingPdfLayout = null;
  }
}
