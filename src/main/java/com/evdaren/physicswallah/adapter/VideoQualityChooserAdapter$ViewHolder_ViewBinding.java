/*
 * The constructor writes the holder's qualityTv field and unbind nulls it again. The target field
 * doubles as the record of whether the binding is still live.
 */
package com.evdaren.physicswallah.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the one view of quality_item_view for one VideoQualityChooserAdapter.ViewHolder. unbind()
 * clears it again and may run only once.
 */
public class VideoQualityChooserAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VideoQualityChooserAdapter.ViewHolder target;

  @UiThread
  public VideoQualityChooserAdapter$ViewHolder_ViewBinding(VideoQualityChooserAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if quality_tv is missing or not a TextView. The quoted string names the field in that
    // exception's message.
    target.qualityTv = Utils.findRequiredViewAsType(source, R.id.quality_tv, "field 'qualityTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoQualityChooserAdapter.ViewHolder target = this.target;
    // After the first unbind target is null, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's reference to the view. Code must not use qualityTv after this.
    target.qualityTv = null;
  }
}
