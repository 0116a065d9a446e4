/*
 * Connects TestSeriesDetailsActivity's @BindView fields to its layout and its four click handlers
 * to their views, using ButterKnife helpers. The constructor fills the nineteen view fields and
 * installs debouncing listeners on the video card, buy card, back icon and explore card. unbind
 * nulls those fields, removes the listeners and may run only once. The four View fields keep the
 * clicked views so unbind can reach them, including back and explore, which have no field on the
 * activity. onCreate calls ButterKnife.bind before it reads any view, so all fields are set by
 * then.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class TestSeriesDetailsActivity_ViewBinding implements Unbinder {
  public TestSeriesDetailsActivity target;

  public View videoLayoutView;

  public View buyNowView;

  public View backBtnView;

  public View exploreView;

  @UiThread
  public TestSeriesDetailsActivity_ViewBinding(TestSeriesDetailsActivity target) {
    // Uses the decor view as the root, so lookups cover the whole window content once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestSeriesDetailsActivity_ViewBinding(final TestSeriesDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the quoted field, if an id is missing or the view has another
    // type, so layout mismatches fail at bind time rather than later in onCreate.
    target.tabNameTv = Utils.findRequiredViewAsType(source, R.id.tab_name_tv, "field 'tabNameTv'", TextView.class);
    target.testPosterCv = Utils.findRequiredViewAsType(source, R.id.test_poster_cv, "field 'testPosterCv'", CardView.class);
    target.testPosterIv = Utils.findRequiredViewAsType(source, R.id.test_poster_iv, "field 'testPosterIv'", ImageView.class);
    target.testNameTv = Utils.findRequiredViewAsType(source, R.id.test_name_tv, "field 'testNameTv'", TextView.class);
    target.crossedPriceTv = Utils.findRequiredViewAsType(source, R.id.crossedPrice_tv, "field 'crossedPriceTv'", TextView.class);
    target.currentPriceTv = Utils.findRequiredViewAsType(source, R.id.currentPrice_tv, "field 'currentPriceTv'", TextView.class);
    target.aboutVideoTitleTv = Utils.findRequiredViewAsType(source, R.id.about_video_title_tv, "field 'aboutVideoTitleTv'", TextView.class);
    // The video card is both a field and a click target, so it is looked up once, cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.video_layout_cv, "field 'videoLayoutCv' and method 'playPreviewVideo'");
    target.videoLayoutCv = Utils.castView(view, R.id.video_layout_cv, "field 'videoLayoutCv'", CardView.class);
    videoLayoutView = view;
    // The debouncing listener ignores a quick second tap, so the preview is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playPreviewVideo(p0);
      }
    });
    target.videoPreviewIv = Utils.findRequiredViewAsType(source, R.id.video_preview_iv, "field 'videoPreviewIv'", ImageView.class);
    target.videoNameTv = Utils.findRequiredViewAsType(source, R.id.video_name_tv, "field 'videoNameTv'", TextView.class);
    target.includesTv = Utils.findRequiredViewAsType(source, R.id.includes_tv, "field 'includesTv'", TextView.class);
    target.includesCv = Utils.findRequiredViewAsType(source, R.id.includes_cv, "field 'includesCv'", CardView.class);
    target.includesIv = Utils.findRequiredViewAsType(source, R.id.includes_iv, "field 'includesIv'", ImageView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.showMore = Utils.findRequiredViewAsType(source, R.id.showMore_tv, "field 'showMore'", TextView.class);
    target.faqTv = Utils.findRequiredViewAsType(source, R.id.faq_tv, "field 'faqTv'", TextView.class);
    target.faqRcv = Utils.findRequiredViewAsType(source, R.id.faq_rv, "field 'faqRcv'", RecyclerView.class);
    // The buy card is bound the same way, although onCreate may later hide it for purchased items.
    view = Utils.findRequiredView(source, R.id.buy_now_cv, "field 'buyNowCv' and method 'openPaymentPage'");
    target.buyNowCv = Utils.castView(view, R.id.buy_now_cv, "field 'buyNowCv'", CardView.class);
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPaymentPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'back'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // Explore needs only its click handler; the view is held so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.explore_cv, "method 'openNextActivity'");
    exploreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNextActivity(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestSeriesDetailsActivity target = this.target;
    // The first unbind cleared target, so a second call throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tabNameTv = null;
    target.testPosterCv = null;
    target.testPosterIv = null;
    target.testNameTv = null;
    target.crossedPriceTv = null;
    target.currentPriceTv = null;
    target.aboutVideoTitleTv = null;
    target.videoLayoutCv = null;
    target.videoPreviewIv = null;
    target.videoNameTv = null;
    target.includesTv = null;
    target.includesCv = null;
    target.includesIv = null;
    target.descriptionTv = null;
    target.descTv = null;
    target.showMore = null;
    target.faqTv = null;
    target.faqRcv = null;
    target.buyNowCv = null;

    // Removing the listeners drops the references they hold to the activity through the captured
    // target.
    videoLayoutView.setOnClickListener(null);
    videoLayoutView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    exploreView.setOnClickListener(null);
    exploreView = null;
  }
}
