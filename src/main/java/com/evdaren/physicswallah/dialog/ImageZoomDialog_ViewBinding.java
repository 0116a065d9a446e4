/*
 * Assigns the dialog's zoomable image view from an inflated layout and clears it on unbind.
 */
package com.evdaren.physicswallah.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.evdaren.physicswallah.R;

public class ImageZoomDialog_ViewBinding implements Unbinder {
  public ImageZoomDialog target;

  @UiThread
  public ImageZoomDialog_ViewBinding(ImageZoomDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks imageView or if that view is not a SubsamplingScaleImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SubsamplingScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageZoomDialog target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
