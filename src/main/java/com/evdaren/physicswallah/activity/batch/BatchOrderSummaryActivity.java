/*
 * Shows the order summary for buying a batch, optionally bundled with a book, before payment
 * starts. onCreate parses the batch and optional book JSON from the intent extras and fills the
 * price, reward-point and total views. If a referral code is stored, it puts the code in the
 * coupon field and applies it. Tapping pay now requests a fee id through BatchViewModel, and
 * openPaymentPage then hands the batch, fee response, wallet amount, referral code and net amount
 * to PaymentActivity. The float fields walletAmount, couponDiscount and payableAmount are shared
 * state that openPaymentPage reads when it computes the charged amount.
 */
package com.evdaren.physicswallah.activity.batch;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchFeeResponse;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.network.response.ReferData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;

import unnamed.ActivityClickListener;
import unnamed.BackClickListener;
import unnamed.IntentExtrasGson;
import unnamed.JsonUtils;
import unnamed.StringBuilderFactory2;
import unnamed.SwitchClickListener;
import unnamed.SwitchObserver;
import unnamed.UiResultObserver;
import unnamed.ViewClickHandler;

public class BatchOrderSummaryActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;
    @BindView(R.id.batch_poster_iv)
    public ImageView batchPosterIv;
    @BindView(R.id.batch_name_tv)
    public TextView batchNameTv;
    @BindView(R.id.batch_crossedPrice_tv)
    public TextView batchCrossedPriceTv;
    @BindView(R.id.batch_price_tv)
    public TextView batchPriceTv;
    @BindView(R.id.book_cv)
    public CardView bookCv;
    @BindView(R.id.book_poster_iv)
    public ImageView bookPosterIv;
    @BindView(R.id.book_name_tv)
    public TextView bookNameTv;
    @BindView(R.id.book_crossedPrice_tv)
    public TextView bookCrossedPriceTv;
    @BindView(R.id.book_price_tv)
    public TextView bookPriceTv;
    @BindView(R.id.reward_pt_tv)
    public TextView rewardPointTv;
    @BindView(R.id.reward_pt_cv)
    public CardView rewardPointLayout;
    @BindView(R.id.reward_image_iv)
    public ImageView rewardImageIv;
    @BindView(R.id.reward_cant_use_tv)
    public TextView rewardCantUseTv;
    @BindView(R.id.reward_btn)
    public CardView rewardBtn;
    @BindView(R.id.reward_btn_tv)
    public TextView rewardBtnTv;
    @BindView(R.id.coupon_et)
    public EditText couponEdt;
    @BindView(R.id.coupon_btn)
    public CardView couponBtn;
    @BindView(R.id.coupon_applied_cv)
    public CardView couponAppliedCard;
    @BindView(R.id.subtotal_tv)
    public TextView subtotalTv;
    @BindView(R.id.shipping_tv)
    public TextView shippingTv;
    @BindView(R.id.discount_tv)
    public TextView discountTv;
    @BindView(R.id.total_tv)
    public TextView totalTv;
    @BindView(R.id.shipping_rl)
    public RelativeLayout shippingPriceLayout;
    @BindView(R.id.coupon_discount_tv)
    public TextView couponDiscountTv;
    @BindView(R.id.coupon_code_cv)
    public CardView couponCodeCv;
    @BindView(R.id.coupon_cross_iv)
    public CardView couponCrossBtn;
    @BindView(R.id.back_btn_iv)
    public ImageView backBtn;
    @BindView(R.id.rewards_applied_cv)
    public CardView rewardsAppliedCv;
    @BindView(R.id.discount_text)
    public TextView discountText;
    /**
     * Amount taken off the total for reward points; it starts at 0 and is subtracted in
     * openPaymentPage.
     */
    public float walletAmount = 0;
    /**
     * Amount taken off the total by an applied coupon; it starts at 0 and is subtracted in
     * openPaymentPage.
     */
    public float couponDiscount = 0;
    public BatchData batchData;
    public ECommBookData bookData;
    public BatchViewModel batchViewModel;
    /**
     * Stays empty unless onCreate finds a stored referral code, so the "referrerCode" extra can be
     * an empty string.
     */
    public String referralCode = "";
    public boolean couponApplied = false;
    /**
     * Batch fee total plus the discounted book price, set once in onCreate, before any wallet or
     * coupon deduction.
     */
    public float payableAmount = 0;
    public ReferData referData;
    public OfferViewModel offerViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_order_summary);
        // Must run after setContentView and before any view field is touched, because it assigns
        // every @BindView field.
        ButterKnife.bind(this);

        // The "batchData" extra is required: the code below dereferences batchData with no null
        // check.
        batchData = new Gson().fromJson(getIntent().getStringExtra("batchData"), BatchData.class);
        String ebookData = getIntent().getStringExtra("eBookData");
        // The book is optional; when the extra is missing or empty, bookData stays null, and the
        // later branches hide the book card and the shipping row.
        if (!TextUtils.isEmpty(ebookData)) {
            bookData = (ECommBookData) JsonUtils.fromJson(ebookData, ECommBookData.class);
        }
        batchViewModel = new ViewModelProvider(this).get(BatchViewModel.class);
        offerViewModel = new ViewModelProvider(this).get(OfferViewModel.class);

        // ORs in the strike-through flag so any existing paint flags are kept; this styles the
        // original (pre-discount) prices.
        batchCrossedPriceTv.setPaintFlags(batchCrossedPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        bookCrossedPriceTv.setPaintFlags(bookCrossedPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (batchData.getFee() != null) {
            // The original price is struck through and shown only when the fee has a non-zero
            // discount.
            if (batchData.getFee().getDiscount() == 0) {
                batchCrossedPriceTv.setVisibility(View.GONE);
            } else {
                batchCrossedPriceTv.setVisibility(View.VISIBLE);
            }
            // The (int) cast drops any fraction, so a total of 499.9 is shown as "₹ 499/-".
            batchPriceTv.setText(StringBuilderFactory2.create("₹ ").append((int) batchData.getFee().getTotal()).append("/-").toString());
            batchCrossedPriceTv.setText(StringBuilderFactory2.create("₹ ").append((int) batchData.getFee().getAmount()).append("/-").toString());
        } else {
            batchCrossedPriceTv.setVisibility(View.GONE);
        }

        if (batchData.getPreviewImage() != null) {
            Glide.with(this).load(batchData.getPreviewImage().getBaseUrl() + batchData.getPreviewImage().getKey()).into(batchPosterIv);
        }
        batchNameTv.setText(batchData.getName());

        if (bookData != null) {
            bookNameTv.setText(bookData.getName());
            // The book discount is a percentage of the price: a price of 500 with a discount of 20
            // gives 100, so the book shows "₹ 500/-" struck through and "₹ 400/-" as its price.
            float discount = bookData.getPrice() * (float) bookData.getDiscount() / 100f;
            bookCrossedPriceTv.setText(StringBuilderFactory2.create("₹ ").append((int) bookData.getPrice()).append("/-").toString());
            bookPriceTv.setText(StringBuilderFactory2.create("₹ ").append((int) (bookData.getPrice() - discount)).append("/-").toString());
            if (bookData.getImage() != null) {
                Glide.with(this).load(bookData.getImage().getBaseUrl() + bookData.getImage().getKey()).into(bookPosterIv);
            }
        } else {
            bookCv.setVisibility(View.GONE);
        }


        if (batchData.isAvailableFromPoints()) {
            rewardPointLayout.setVisibility(View.VISIBLE);
            int points = networkManager.getLoginManager().getWalletPoints();
            // Shows the smaller of the user's wallet points and the batch cap. With 300 points and
            // a cap of 200 it shows "200 Reward Points"; with 150 points it shows "150 Reward
            // Points".
            if (points > batchData.getMaxWalletPoints()) {
                rewardPointTv.setText(batchData.getMaxWalletPoints() + " Reward Points");
            } else {
                rewardPointTv.setText(points + " Reward Points");
            }
        } else {
            rewardPointLayout.setVisibility(View.GONE);
        }

        // Unlike the display block above, this reads getFee() with no null check.
        payableAmount = batchData.getFee().getTotal();
        if (bookData != null) {
            float discount = bookData.getPrice() * (float) bookData.getDiscount() / 100f;
            // Adds the same discounted book price computed for display. For a fee total of 1000
            // and the 500/20% book, payableAmount becomes 1400.
            payableAmount += (bookData.getPrice() - discount);
            // The delivery charge is only displayed here; it is not added to payableAmount.
            shippingTv.setText(StringBuilderFactory2.create("₹ ").append(bookData.getDeliveryCharge()).toString());
        } else {
            shippingPriceLayout.setVisibility(View.GONE);
        }

        // Subtotal and total start out equal; both show payableAmount before any deduction.
        subtotalTv.setText(StringBuilderFactory2.create("₹ ").append(payableAmount).toString());
        totalTv.setText(StringBuilderFactory2.create("₹ ").append(payableAmount).toString());

        if (!TextUtils.isEmpty(networkManager.getLoginManager().getSharedReferralCode())) {
            referralCode = networkManager.getLoginManager().getSharedReferralCode();
            // The code is written into the field first because applyCoupon reads its input from
            // couponEdt, not from referralCode.
            couponEdt.setText(referralCode);
            applyCoupon();
        }

        // These handlers all receive this activity; only pay now is wired by ButterKnife through
        // @OnClick.
        rewardBtn.setOnClickListener(new SwitchClickListener(this));
        couponBtn.setOnClickListener(new ViewClickHandler(this));
        couponCrossBtn.setOnClickListener(new BackClickListener(this));
        backBtn.setOnClickListener(new ActivityClickListener(this));

    }


    @OnClick(R.id.pay_now_btn)
    public void proceedForOrderCreation(View view) {
        showProgressBar("Creating Order");
        // Sends the batch id with the batch fee total only, not payableAmount. The result is
        // observed for this activity's lifecycle.
        batchViewModel.getBatchFeeId(batchData.get_id(), batchData.getFee().getTotal()).observe(this, new SwitchObserver(this));
    }

    /**
     * Also runs automatically from onCreate when a stored referral code exists.
     */
    public final void applyCoupon() {
        showProgressBar("Applying Coupon");
        // The entered code is trimmed and upper-cased before sending, so " pw50 " is sent as
        // "PW50". The progress bar shown above stays up until something hides it.
        offerViewModel.applyReferral(couponEdt.getText().toString().trim().toUpperCase()).observe(this, new UiResultObserver(this));
    }

    /**
     * Builds the PaymentActivity intent from the summary's shared state and hides the progress bar
     * after launching.
     */
    public final void openPaymentPage(BatchFeeResponse batchFeeResponse, String orderType) {
        Intent intent = new Intent(BatchOrderSummaryActivity.this, PaymentActivity.class);
        intent.putExtra("type", "BatchOverViewActivity");
        // IntentExtrasGson is called with the intent, the "orderType" key and orderType; the
        // object it returns serializes batchData into the "batchData" extra.
        intent.putExtra("batchData", IntentExtrasGson.putExtraAndCreateGson(intent, "orderType", orderType).toJson(batchData));
        intent.putExtra(Constants.WALLET, walletAmount);
        intent.putExtra("referrerCode", referralCode);
        intent.putExtra("batchFeeResponse", new Gson().toJson(batchFeeResponse));
        // The net charge is payableAmount minus both deductions. For example, 1400 - (100 + 50) =
        // 1250; with both deductions at their initial 0 it equals payableAmount.
        intent.putExtra("amount", payableAmount - (walletAmount + couponDiscount));
        startActivity(intent);
        hideProgress();
    }
}
