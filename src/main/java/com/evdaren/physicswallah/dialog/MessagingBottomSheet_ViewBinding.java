/*
 * Copies eight views of the bottom sheet layout into MessagingBottomSheet's fields and clears them
 * in unbind. The layout carries both a card section (card_rcv, card_layout_ll) and a banner
 * section (image_iv, banner_layout_ll), and both must be present even if only one is shown. Every
 * lookup is required, so construction throws at the first missing or mistyped view.
 */
package com.evdaren.physicswallah.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the 8 views of messaging_bottom_sheet for MessagingBottomSheet. unbind() clears them again
 * and may run only once.
 */
public class MessagingBottomSheet_ViewBinding implements Unbinder {
  public MessagingBottomSheet target;

  @UiThread
  public MessagingBottomSheet_ViewBinding(MessagingBottomSheet target, View source) {
    this.target = target;

    // imageView comes from image_iv, the same id BannerDialog's binding reads for its image.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageView'", ImageView.class);
    // cardRcv and btnRcv are two separate RecyclerViews and must both be RecyclerViews.
    target.cardRcv = Utils.findRequiredViewAsType(source, R.id.card_rcv, "field 'cardRcv'", RecyclerView.class);
    target.btnRcv = Utils.findRequiredViewAsType(source, R.id.btn_rcv, "field 'btnRcv'", RecyclerView.class);
    target.dismissIv = Utils.findRequiredViewAsType(source, R.id.dismiss_iv, "field 'dismissIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    // cardLayout and bannerLayout are LinearLayouts read from card_layout_ll and banner_layout_ll.
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout_ll, "field 'cardLayout'", LinearLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout_ll, "field 'bannerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagingBottomSheet target = this.target;
    // target is null after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eight references. The sheet must rebind before using any of these views again.
    target.imageView = null;
    target.cardRcv = null;
    target.btnRcv = null;
    target.dismissIv = null;
    target.titleTv = null;
    target.messageTv = null;
    target.cardLayout = null;
    target.bannerLayout = null;
  }
}
