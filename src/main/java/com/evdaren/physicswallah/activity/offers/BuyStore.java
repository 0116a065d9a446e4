/*
 * Shows an order summary for one store item and passes the final price on to the payment screen.
 * onCreate reads the item either from a JSON "storeData" extra (PACKAGE) or from separate extras
 * (BOOK). It turns the discount percentage into a rupee amount, derives finalPrice as price minus
 * that amount, and fills the name, duration, price and description views. navigateToPayment later
 * reads those same fields and sends them as extras to PaymentActivity with type BUY_STORE. Back
 * presses go through a confirmation dialog before the activity closes.
 */
package com.evdaren.physicswallah.activity.offers;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdaren.network.response.StoreListData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;
import com.razorpay.Checkout;

import java.util.Objects;

import unnamed.ClickHandler;
import unnamed.ClickHandler2;
import unnamed.DismissClickListener;
import unnamed.DispatchClickListener;
import unnamed.FloatTextAppender;
import unnamed.JsonUtils;
import unnamed.StringBuilderFactory2;

public class BuyStore extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public String storeType;
    public String storeName;
    public int storeExpiryDuration;
    public Float storePrice;
    /**
     * Holds the percentage read for the item until onCreate converts it into a rupee amount; from
     * then on it is the amount subtracted from storePrice.
     */
    public Float storeDiscount;
    public String storeDescription;
    public String storeId;
    /**
     * Starts empty, so the payment screen receives an empty coupon code unless this is set before
     * navigateToPayment runs.
     */
    public String couponCodeValue = "";
    /**
     * Set in onCreate as storePrice minus the converted discount; shown in both price views and
     * sent as the "amount" extra.
     */
    public Float finalPrice;
    public Float unusedAmount;
    public String appStartingModule;

    @BindView(R.id.name_tv)
    public TextView nameTv;
    @BindView(R.id.couponCodeEdt)
    public TextInputEditText couponCodeEdt;
    @BindView(R.id.applyCouponBtn)
    public MaterialButton applyCoupon;
    @BindView(R.id.summaryName)
    public TextView summaryName;
    @BindView(R.id.originalPrice)
    public TextView originalPrice;
    @BindView(R.id.currentPrice_tv)
    public TextView currentPriceTv;
    @BindView(R.id.currentPrice_tv_2)
    public TextView currentPriceTv2;
    @BindView(R.id.duration_tv_2)
    public TextView durationTv2;
    @BindView(R.id.amountDetail)
    public TextView amountDetail;
    @BindView(R.id.buyNowBtn)
    public MaterialButton buyNowBtn;
    @BindView(R.id.details_tv_title)
    public TextView detailsTitle;
    @BindView(R.id.details_tv_desc)
    public TextView detailsDesc;
    @BindView(R.id.applyCouponMessage)
    public TextView applyCouponMessage;
    @BindView(R.id.appliedCouponLayout)
    public RelativeLayout appliedCouponLayout;
    @BindView(R.id.appliedCoupon)
    public TextView appliedCoupon;
    @BindView(R.id.crossCoupon)
    public ImageView crossCoupon;
    @BindView(R.id.discountLayout_rl)
    public RelativeLayout discountLayout;
    @BindView(R.id.couponDiscount)
    public TextView couponDiscount;
    @BindView(R.id.coupon_edt_layout)
    public TextInputLayout couponEdtLayout;
    @BindView(R.id.discount_rl)
    public RelativeLayout initialDiscountLayout;
    @BindView(R.id.discount)
    public TextView discountTv;

    public OfferViewModel offerViewModel;

    @OnClick(R.id.back_btn_iv)
    public void back(View v) {
        onBackPressed();
    }

    /**
     * Reads the fields filled in onCreate, so it is only meaningful after onCreate has finished.
     * The extra keys must match what PaymentActivity reads for BUY_STORE: storeType, storeName,
     * AppStartingModule, couponCode and amount, the last sent as a Float.
     */
    public final void navigateToPayment() {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("type", "BUY_STORE");
        intent.putExtra("storeType", storeType);
        intent.putExtra("storeName", storeName);
        intent.putExtra("AppStartingModule", appStartingModule);
        intent.putExtra("couponCode", couponCodeValue);
        intent.putExtra("amount", finalPrice);
        intent.putExtra("storeId", storeId);
        startActivity(intent);
        hideProgress();
    }

    /**
     * Closing is left to the dialog, and only the Yes button calls the superclass back handling.
     * Both the back arrow (through back) and the system back key therefore need confirmation.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Do you want to cancel the transaction?");
        builder.setPositiveButton("Yes", (dialogInterface, i) -> super.onBackPressed());
        builder.setNegativeButton("No", DismissClickListener.instance);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_store);
        // Preloads the Razorpay checkout resources ahead of the later payment step.
        Checkout.preload(getApplicationContext());
        // Binding must run after setContentView and before any bound view field below is used.
        ButterKnife.bind(this);
        storeType = getIntent().getStringExtra("storeType");

        appliedCouponLayout.setVisibility(View.GONE);
        discountLayout.setVisibility(View.GONE);

        BatchViewModel batchViewModel = new ViewModelProvider(this).get(BatchViewModel.class);

        appStartingModule = getIntent().getStringExtra("AppStartingModule");

        // requireNonNull makes a missing storeType extra throw here; PACKAGE and BOOK are the two
        // values that fill the item fields.
        switch (Objects.requireNonNull(storeType)) {
            case "PACKAGE":
                StoreListData storeListData = JsonUtils.fromJson(getIntent().getStringExtra("storeData"), StoreListData.class);

                // Only TEST_CATEGORY and SUBJECT items take their name from the data; for other
                // types storeName stays null.
                switch (Objects.requireNonNull(storeListData.getType())) {
                    case "TEST_CATEGORY":
                    case "SUBJECT":
                        storeName = storeListData.getName();
                        break;
                }

                storeExpiryDuration = storeListData.getExpiryDuration();
                storePrice = storeListData.getPrice();
                storeDiscount = storeListData.getDiscount();
                storeDescription = storeListData.getDescription();
                storeId = storeListData.get_id();
                break;

            case "BOOK":
                storeName = getIntent().getStringExtra("storeName");
                // Missing numeric extras fall back to 0, so a book with no storeExpiry extra is
                // shown as available for lifetime.
                storeExpiryDuration = getIntent().getIntExtra("storeExpiry", 0);
                storePrice = getIntent().getFloatExtra("storePrice", 0f);
                storeDiscount = getIntent().getFloatExtra("storeDiscount", 0f);
                storeDescription = getIntent().getStringExtra("storeDescription");
                storeId = getIntent().getStringExtra("storeId");
                break;
        }

        offerViewModel = new ViewModelProvider(this).get(OfferViewModel.class);

        // Converts the percentage to rupees. For example, price 500 with discount 20 gives 500 *
        // 20 / 100 = 100, shown after a "- ₹" prefix. Only a positive discount reveals the
        // discount row.
        if (storeDiscount > 0) {
            storeDiscount = storePrice * storeDiscount / 100;
            FloatTextAppender.appendFloat(StringBuilderFactory2.create("- ₹"), storeDiscount, discountTv);
            initialDiscountLayout.setVisibility(View.VISIBLE);
        }

        nameTv.setText(storeName);
        summaryName.setText(storeName + " - Order Summary");

        // An expiry of 0 is shown as lifetime access; any other value is formatted by
        // AppUtils.subscriptionDuration.
        if (storeExpiryDuration == 0) {
            amountDetail.setText(storeName + "\n(Available for Lifetime)");
        } else {
            amountDetail.setText(storeName + "\n(" + AppUtils.subscriptionDuration(storeExpiryDuration) + ")");
        }

        detailsTitle.setText(storeName + " - Details");

        // Continuing the example, 500 - 100 = 400. With a zero discount, finalPrice equals
        // storePrice.
        finalPrice = storePrice - storeDiscount;

        FloatTextAppender.appendFloat(StringBuilderFactory2.create("₹ "), storePrice, originalPrice);
        FloatTextAppender.appendFloat(StringBuilderFactory2.create("₹ "), finalPrice, currentPriceTv);

        if (storeExpiryDuration == 0) {
            durationTv2.setText("Available for Lifetime");
        } else {
            durationTv2.setText(AppUtils.subscriptionDuration(storeExpiryDuration));
        }

        FloatTextAppender.appendFloat(StringBuilderFactory2.create("₹ "), finalPrice, currentPriceTv2);

        // The description is HTML. The FROM_HTML_MODE_LEGACY overload needs API 24 (N), so older
        // devices use the one-argument form. A null description leaves the view's text untouched.
        if (storeDescription != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                detailsDesc.setText(Html.fromHtml(storeDescription, Html.FROM_HTML_MODE_LEGACY));
            } else {
                detailsDesc.setText(Html.fromHtml(storeDescription));
            }
        }

        // The cross icon, the apply button and the buy button each get a listener built around
        // this activity, so what they do is defined in those listener classes.
        crossCoupon.setOnClickListener(new ClickHandler2(this));
        applyCoupon.setOnClickListener(new DispatchClickListener(this));
        buyNowBtn.setOnClickListener(new ClickHandler(this));
    }
}
