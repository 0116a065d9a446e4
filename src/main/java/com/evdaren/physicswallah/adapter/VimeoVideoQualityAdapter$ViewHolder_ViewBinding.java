/*
 * Fills VimeoVideoQualityAdapter.ViewHolder's qualityTv from the row view in the constructor and
 * clears it in unbind. A null target marks a binding that has already been released.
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
 * Binds the one view of quality_item_view for one VimeoVideoQualityAdapter.ViewHolder. unbind()
 * clears it again and may run only once.
 */
public class VimeoVideoQualityAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VimeoVideoQualityAdapter.ViewHolder target;

  @UiThread
  public VimeoVideoQualityAdapter$ViewHolder_ViewBinding(VimeoVideoQualityAdapter.ViewHolder target, View source) {
    this.target = target;

    // If quality_tv is absent or of another class, this throws with the quoted field name in the
    // message, so the row layout must contain it.
    target.qualityTv = Utils.findRequiredViewAsType(source, R.id.quality_tv, "field 'qualityTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VimeoVideoQualityAdapter.ViewHolder target = this.target;
    // A repeated unbind is rejected, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder's qualityTv is null until a new binding is created.
    target.qualityTv = null;
  }
}
