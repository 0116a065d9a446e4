/*
 * Construction looks up camera_view under the given root and writes it straight into the
 * activity's surface-view field. unbind() nulls the target reference first and then that field.
 */
package com.evdaren.physicswallah.activity.book;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the one view of activity_scan_qr for ScanQRActivity. unbind() clears it again and may run
 * only once.
 */
public class ScanQRActivity_ViewBinding implements Unbinder {
  public ScanQRActivity target;

  @UiThread
  public ScanQRActivity_ViewBinding(ScanQRActivity target) {
    // This form uses the window's decor view as its root, so the content view must already be set
    // or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanQRActivity_ViewBinding(ScanQRActivity target, View source) {
    this.target = target;

    target.mySurfaceView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'mySurfaceView'", SurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanQRActivity target = this.target;
    // A second call finds target already null and throws here, because the first call cleared it
    // before the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySurfaceView = null;
  }
}
