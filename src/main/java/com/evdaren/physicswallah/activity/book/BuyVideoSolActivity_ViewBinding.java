/*
 * Looks up each @BindView view of BuyVideoSolActivity inside a root view and stores it on the
 * activity's fields. It also sends back-arrow clicks to back(). unbind undoes both, and it may be
 * called only once per binding.
 */
package com.evdaren.physicswallah.activity.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.abdulhakeem.seemoretextview.SeeMoreTextView;
import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class BuyVideoSolActivity_ViewBinding implements Unbinder {
  public BuyVideoSolActivity target;
  /**
   * Kept only so unbind can detach the back arrow's click listener; the arrow has no field on the
   * activity.
   */
  public View backBtnView;

  @UiThread
  public BuyVideoSolActivity_ViewBinding(BuyVideoSolActivity target) {
    // Uses the window's decor view as the root, so the activity's setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVideoSolActivity_ViewBinding(final BuyVideoSolActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type, naming the field in the message.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.bookName = Utils.findRequiredViewAsType(source, R.id.book_name_tv, "field 'bookName'", TextView.class);
    target.previewIv = Utils.findRequiredViewAsType(source, R.id.image_preview_iv, "field 'previewIv'", ImageView.class);
    target.videoName = Utils.findRequiredViewAsType(source, R.id.video_name_tv, "field 'videoName'", TextView.class);
    target.videoPreviewIv = Utils.findRequiredViewAsType(source, R.id.video_preview_iv, "field 'videoPreviewIv'", ImageView.class);
    target.videoTextTv = Utils.findRequiredViewAsType(source, R.id.video_text_tv, "field 'videoTextTv'", TextView.class);
    target.videoLayoutCv = Utils.findRequiredViewAsType(source, R.id.video_layout_cv, "field 'videoLayoutCv'", CardView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", SeeMoreTextView.class);
    target.contactUsCv = Utils.findRequiredViewAsType(source, R.id.contact_us_cv, "field 'contactUsCv'", CardView.class);
    target.buyNowBtn = Utils.findRequiredViewAsType(source, R.id.buy_now_btn, "field 'buyNowBtn'", MaterialButton.class);
    backBtnView = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'back'");
    // DebouncingOnClickListener ignores clicks that follow another too closely, so a double tap
    // calls back only once.
    backBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyVideoSolActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTv = null;
    target.titleTv = null;
    target.bookName = null;
    target.previewIv = null;
    target.videoName = null;
    target.videoPreviewIv = null;
    target.videoTextTv = null;
    target.videoLayoutCv = null;
    target.descTv = null;
    target.contactUsCv = null;
    target.buyNowBtn = null;

    // Detaching the listener drops its reference to the activity before the view reference itself
    // is cleared.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
