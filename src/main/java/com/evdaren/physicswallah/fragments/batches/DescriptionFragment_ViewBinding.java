/*
 * ButterKnife binding for the batch description screen. The constructor finds the fragment's
 * price, media, schedule, faculty, FAQ and buy-now views by id in the inflated layout and stores
 * each in its public field. unbind() sets every one of those fields back to null, so the fragment
 * holds no views once unbound.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.abdulhakeem.seemoretextview.SeeMoreTextView;
import com.evdaren.physicswallah.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the 25 views of fragment_description for DescriptionFragment. unbind() clears them again
 * and may run only once.
 */
public class DescriptionFragment_ViewBinding implements Unbinder {
  public DescriptionFragment target;

  @UiThread
  public DescriptionFragment_ViewBinding(DescriptionFragment target, View source) {
    // Fields are filled in the order written. The first id that is missing, or whose view is not
    // of the requested class, stops the constructor with an IllegalStateException naming the
    // quoted field, and the fields before it stay set.
    this.target = target;

    target.batchNameTv = Utils.findRequiredViewAsType(source, R.id.batch_name_tv, "field 'batchNameTv'", TextView.class);
    target.facultiesRcv = Utils.findRequiredViewAsType(source, R.id.faculties_rcv, "field 'facultiesRcv'", RecyclerView.class);
    target.schedulesRcv = Utils.findRequiredViewAsType(source, R.id.schedules_rcv, "field 'schedulesRcv'", RecyclerView.class);
    target.videoPlayIv = Utils.findRequiredViewAsType(source, R.id.video_play_iv, "field 'videoPlayIv'", ImageView.class);
    target.videoPreviewIv = Utils.findRequiredViewAsType(source, R.id.video_preview_iv, "field 'videoPreviewIv'", ImageView.class);
    target.posterIv = Utils.findRequiredViewAsType(source, R.id.poster_iv, "field 'posterIv'", ImageView.class);
    target.videoPreviewRl = Utils.findRequiredViewAsType(source, R.id.video_preview_rl, "field 'videoPreviewRl'", RelativeLayout.class);
    // desc_tv must be a SeeMoreTextView from the seemoretextview library. A plain TextView under
    // this id fails the type check.
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", SeeMoreTextView.class);
    target.metaRcv = Utils.findRequiredViewAsType(source, R.id.meta_rcv, "field 'metaRcv'", RecyclerView.class);
    // The field name and id differ here (batchIncludesTv from batch_includes_text), as they do for
    // discountLayout, faqRcv and facultiesTxt. Renaming an id in the layout means changing the
    // R.id here as well.
    target.batchIncludesTv = Utils.findRequiredViewAsType(source, R.id.batch_includes_text, "field 'batchIncludesTv'", TextView.class);
    // currentPrice_tv and crossedPrice_tv keep their mixed-case ids. Lookups go through the
    // generated R.id constant, so the case must match the layout.
    target.currentPriceTv = Utils.findRequiredViewAsType(source, R.id.currentPrice_tv, "field 'currentPriceTv'", TextView.class);
    target.crossedPriceTv = Utils.findRequiredViewAsType(source, R.id.crossedPrice_tv, "field 'crossedPriceTv'", TextView.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discount_layout_ll, "field 'discountLayout'", LinearLayout.class);
    // buy_now_btn must be a MaterialButton, and support_cv below must be a CardView.
    target.buyNowBtn = Utils.findRequiredViewAsType(source, R.id.buy_now_btn, "field 'buyNowBtn'", MaterialButton.class);
    target.supportCv = Utils.findRequiredViewAsType(source, R.id.support_cv, "field 'supportCv'", CardView.class);
    target.faqRcv = Utils.findRequiredViewAsType(source, R.id.faq_rv, "field 'faqRcv'", RecyclerView.class);
    target.faqTv = Utils.findRequiredViewAsType(source, R.id.faq_tv, "field 'faqTv'", TextView.class);
    target.endDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'endDateTv'", TextView.class);
    target.startDateTv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'startDateTv'", TextView.class);
    target.facultiesTxt = Utils.findRequiredViewAsType(source, R.id.faculties_txt_tv, "field 'facultiesTxt'", TextView.class);
    target.schedulesTxt = Utils.findRequiredViewAsType(source, R.id.schedules_txt_tv, "field 'schedulesTxt'", TextView.class);
    target.buyNowLayoutLl = Utils.findRequiredViewAsType(source, R.id.buy_now_layout_ll, "field 'buyNowLayoutLl'", LinearLayout.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.descImageIv = Utils.findRequiredViewAsType(source, R.id.desc_image_iv, "field 'descImageIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and this.target is nulled before the fields are cleared. A
    // second unbind() therefore fails at the check instead of running on a cleared fragment.
    DescriptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchNameTv = null;
    target.facultiesRcv = null;
    target.schedulesRcv = null;
    target.videoPlayIv = null;
    target.videoPreviewIv = null;
    target.posterIv = null;
    target.videoPreviewRl = null;
    target.descTv = null;
    target.metaRcv = null;
    target.batchIncludesTv = null;
    target.currentPriceTv = null;
    target.crossedPriceTv = null;
    target.discountTv = null;
    target.discountLayout = null;
    target.buyNowBtn = null;
    target.supportCv = null;
    target.faqRcv = null;
    target.faqTv = null;
    target.endDateTv = null;
    target.startDateTv = null;
    target.facultiesTxt = null;
    target.schedulesTxt = null;
    target.buyNowLayoutLl = null;
    target.descriptionTv = null;
    // This list must mirror the constructor's. A field bound above but left out here would keep
    // its view after unbinding.
    target.descImageIv = null;
  }
}
