/*
 * Shows one purchasable video-solution item taken from storeListData, which it reads from
 * VideoSolutionBaseClass. It fills in the title, the price after any discount, the HTML
 * description, a cover image and, when there is one, a preview-video card. The Razorpay checkout
 * is preloaded at creation. The video card, the contact card and the buy button are then wired to
 * separate listener classes, and the back arrow is bound through ButterKnife's @OnClick.
 */
package com.evdaren.physicswallah.activity.book;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.abdulhakeem.seemoretextview.SeeMoreTextView;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.player.utils.PlayerModelUtil;
import com.razorpay.Checkout;

import unnamed.ActionClickListener;
import unnamed.BuyNowClickListener;
import unnamed.PriceTextFormatter;
import unnamed.StringBuilderFactory;
import unnamed.ViewClickListener2;

public class BuyVideoSolActivity extends VideoSolutionBaseClass {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.book_name_tv)
    public TextView bookName;
    @BindView(R.id.buy_now_btn)
    public MaterialButton buyNowBtn;
    @BindView(R.id.contact_us_cv)
    public CardView contactUsCv;
    @BindView(R.id.desc_tv)
    public SeeMoreTextView descTv;
    @BindView(R.id.image_preview_iv)
    public ImageView previewIv;
    @BindView(R.id.price_tv)
    public TextView priceTv;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.video_layout_cv)
    public CardView videoLayoutCv;
    @BindView(R.id.video_name_tv)
    public TextView videoName;
    @BindView(R.id.video_preview_iv)
    public ImageView videoPreviewIv;
    @BindView(R.id.video_text_tv)
    public TextView videoTextTv;

    /**
     * Bound by BuyVideoSolActivity_ViewBinding through a debouncing listener, so rapid taps call
     * this once.
     */
    @OnClick(R.id.back_btn_iv)
    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_buy_video_sol);
        // Preloads Razorpay checkout resources with the application context, so the context does
        // not keep this activity alive.
        Checkout.preload(getApplicationContext());
        ButterKnife.bind(this);
        titleTv.setText(storeListData.getName());
        PriceTextFormatter.appendAndSetText(StringBuilderFactory.create("Rs. "), (int) storeListData.getPrice(), priceTv);
        // The discount is treated as a percentage; zero or a negative value shows the plain price.
        if (storeListData.getDiscount() > 0.0F) {
            float price = storeListData.getPrice();
            // Example: price 499 with a 15 discount gives 74.85 off, and the int cast truncates
            // 424.15, so "Rs. 424" is shown.
            float discountAmount = storeListData.getDiscount() * price / 100.0F;
            PriceTextFormatter.appendAndSetText(StringBuilderFactory.create("Rs. "),
                    (int) (storeListData.getPrice() - discountAmount), priceTv);
        } else {
            PriceTextFormatter.appendAndSetText(StringBuilderFactory.create("Rs. "), (int) storeListData.getPrice(), priceTv);
        }
        bookName.setText(storeListData.getName());
        // The description is rendered as HTML only when it is non-empty; otherwise the layout's
        // own text stays.
        if (!TextUtils.isEmpty(storeListData.getDescription())) {
            descTv.setText(Html.fromHtml(storeListData.getDescription()));
        }
        if (storeListData.getImageId() != null) {
            // The image URL is the base URL and key joined with nothing between them, so any
            // separator must already be part of one of the two.
            Glide.with(this).load(storeListData.getImageId().getBaseUrl() + storeListData.getImageId().getKey())
                    .into(previewIv);
        }
        // Without a preview video, both the label and the video card are hidden; the card's click
        // listener below is still attached.
        if (storeListData.getPreviewVideo() != null) {
            PlayerModel model = PlayerModelUtil.makeModel(storeListData);
            videoName.setText(model.getVideoName());
            Glide.with(this).load(model.getVideoImageUrl()).into(videoPreviewIv);
        } else {
            videoTextTv.setVisibility(View.GONE);
            videoLayoutCv.setVisibility(View.GONE);
        }
        videoLayoutCv.setOnClickListener(new ViewClickListener2(this));
        contactUsCv.setOnClickListener(new ActionClickListener(this));
        buyNowBtn.setOnClickListener(new BuyNowClickListener(this));
    }
}
