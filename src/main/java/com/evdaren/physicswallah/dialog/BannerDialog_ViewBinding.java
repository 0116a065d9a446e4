/*
 * Assigns five views of the banner layout to BannerDialog's fields in the constructor and releases
 * them in unbind. target going null is what stops unbind from running twice.
 */
package com.evdaren.physicswallah.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the 5 views of banner_dialog for BannerDialog. unbind() clears them again and may run only
 * once.
 */
public class BannerDialog_ViewBinding implements Unbinder {
  public BannerDialog target;

  @UiThread
  public BannerDialog_ViewBinding(BannerDialog target, View source) {
    this.target = target;

    target.backBtnIv = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtnIv'", ImageView.class);
    // imageView is read from image_iv. Each lookup throws when its id is missing or holds a view
    // of another class, so all five views must be present.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageView'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    // btnRcv must be a RecyclerView or a subclass of one.
    target.btnRcv = Utils.findRequiredViewAsType(source, R.id.btn_rcv, "field 'btnRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerDialog target = this.target;
    // target is null after the first unbind, so a repeated call is rejected with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to the views. The dialog must not read
    // them afterwards.
    target.backBtnIv = null;
    target.imageView = null;
    target.titleTv = null;
    target.messageTv = null;
    target.btnRcv = null;
  }
}
