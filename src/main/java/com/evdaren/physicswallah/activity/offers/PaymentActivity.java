/*
 * Lets the user pay a fixed amount through Paytm or Razorpay, then records the resulting order for
 * one of several purchase flows. onCreate reads the "paytm_payment_config" remote config to decide
 * which payment options become visible. It also reads the amount and the flow type from the
 * intent, builds the delivery address from the login manager, and installs flow-specific click
 * listeners on the two options. Razorpay results arrive through onPaymentSuccess and
 * onPaymentError, which repost to the main thread. The order-creation methods call the batch,
 * offer or book endpoints with observers bound to this activity, and they read state that onCreate
 * fills: amount, address, couponCodeValue, walletAmount and referrerCode.
 */
package com.evdaren.physicswallah.activity.offers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.evdaren.network.models.Address1;
import com.evdaren.network.models.lead_square.Field;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchFeeData;
import com.evdaren.network.response.BatchFeeResponse;
import com.evdaren.network.response.OrderResponse;
import com.evdaren.network.response.PaymentRemoteConfigResponse;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.AccuracyClickListener;
import unnamed.ActionClickListener;
import unnamed.ActivityClickListener;
import unnamed.BackClickListener;
import unnamed.BookmarkClickListener;
import unnamed.ClickDispatcher;
import unnamed.ClickHandler2;
import unnamed.ClickHandler;
import unnamed.DeferredAction;
import unnamed.DispatchClickListener;
import unnamed.FloatTextAppender;
import unnamed.OrderResponseObserver;
import unnamed.PaymentActivityTask;
import unnamed.ResponseObserver8;
import unnamed.ResponseObserver9;
import unnamed.StringBuilderFactory2;
import unnamed.SwitchClickListener;
import unnamed.ViewClickHandler;
import unnamed.ViewClickListener2;
import unnamed.ViewClickListener;

public class PaymentActivity extends BaseActivity implements PaymentResultListener, PayTmPaymentListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Read from the "amount" extra, 0 when absent; shown in amountTv and sent with the tracking
     * events.
     */
    public Float amount;

    public String flowType;
    public BatchData batchData;
    public BatchFeeResponse batchFeeResponse;
    public OrderResponse orderResponse;
    /**
     * Decides the Razorpay listener in the OrderSummary flow; defaults to true when the extra is
     * absent.
     */
    public boolean orderResponseMissing;
    public String storeName;
    public String appStartingModule;

    /**
     * Empty by default. Only the BUY_STORE flow replaces it from the intent, and it is sent with
     * offer and book orders.
     */
    public String couponCodeValue = "";
    public String couponCode;

    public String referrerCode = "";
    public String referrerCodeValue;
    /**
     * Set only in the BatchOverViewActivity flow. It is truncated to an int when sent with a book
     * order, so 49.9 becomes 49.
     */
    public float walletAmount = 0;

    /**
     * Sent as mx_Custom_3 when a payment failure is tracked.
     */
    public String paymentMethod = "n/a";
    /**
     * The store type of a BUY_STORE payment, reported with the payment events.
     */
    public String status = "n/a";
    /**
     * The id of the order being paid, once it has been created; a failed payment cancels it.
     */
    public String orderId;
    /**
     * The amount as logged for a store payment; filled from amount when empty.
     */
    public String amountText;

    /**
     * Built in onCreate from the saved login details and passed with every book order.
     */
    public Address1 address;
    public String bookId;
    public String bookName = "n/a";

    @BindView(R.id.razor_pay_rl)
    public RelativeLayout razorPayRl;
    @BindView(R.id.paytm_rl)
    public RelativeLayout paytmRl;
    @BindView(R.id.amount_tv)
    public TextView amountTv;

    public BatchViewModel batchViewModel;
    public OfferViewModel offerViewModel;

    @OnClick(R.id.back_btn_iv)
    public void back(View v) {
        onBackPressed();
    }

    /**
     * A cart order is sent with an empty type and typeId; a direct order is sent as "BATCH" with
     * the fee data's id. Any other orderType places no order. batchFeeData is read only for
     * DIRECT_ORDER, so it may be null for a cart order.
     */
    public final void placeOrder(String userId, BatchFeeData batchFeeData, String paymentId, Constants.ORDER_TYPE orderType, int amount) {
        if (orderType == Constants.ORDER_TYPE.CART_ORDER) {
            createHardBookOrder(userId, paymentId, address, "", "", amount);
        } else if (orderType == Constants.ORDER_TYPE.DIRECT_ORDER) {
            createHardBookOrder(userId, paymentId, address, "BATCH", batchFeeData.get_id(), amount);
        }
    }

    public final void createOfferOrder(String userId, String paymentId) {

        showProgressBar("Creating Order...");

        // The coupon is trimmed and upper-cased before sending, so " abc10 " is sent as "ABC10".
        offerViewModel.createOrder(userId, couponCodeValue.trim().toUpperCase(), paymentId)
                .observe(this, new ResponseObserver8(this, userId, paymentId));
    }

    public final void createBatchOrder(String userId, BatchFeeResponse batchFeeResponse, String paymentId, int amount) {

        showProgressBar("Creating Order...");

        // The batch is identified by the id inside batchFeeResponse.getData(), so that response
        // must already have been parsed in onCreate. The observer receives the amount, the payment
        // id and 1, whereas createHardBookOrder passes 0.
        batchViewModel.createOrder(userId, batchFeeResponse.getData().get_id(), paymentId)
                .observe(this, new OrderResponseObserver(this, amount, paymentId, 1));
    }

    public final void observePaymentInfo() {

        // A ViewModelProvider lookup with the same owner and class returns the same instance
        // already held in batchViewModel.
        BatchViewModel batchViewModel = new ViewModelProvider(this).get(BatchViewModel.class);
        batchViewModel.getPaymentInfo().observe(this, new ResponseObserver9(this));
    }

    /**
     * Finishing after starting MainActivity removes the payment screen from the back stack.
     */
    public final void showPaymentSuccess() {
        Toast.makeText(this, R.string.payment_success, Toast.LENGTH_SHORT).show();
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("AppStartingModule", appStartingModule);
        startActivity(i);
        finish();
    }

    public final void createHardBookOrder(String loginId, String paymentId, Address1 address, String type,
                                          String typeId, int amount) {
        showProgressBar("Creating Order...");
        // referrerCode becomes null when the BatchOverViewActivity flow finds no "referrerCode"
        // extra, so it is reset to an empty string before sending.
        if (referrerCode == null) {
            referrerCode = "";
        }
        // walletAmount is cast to int here, which drops its fractional part.
        networkManager.getBooksCallManager().createOrderForHardBook(loginId, paymentId, address, type,
                typeId, couponCodeValue, (int) walletAmount, referrerCode)
                .observe(this, new OrderResponseObserver(this, amount, paymentId, 0));
    }


    /**
     * Sends the user id, amount, payment method and payment id as custom fields through trackLead
     * with 114. After 3000 ms it runs a PaymentActivityTask with "Payment Failed" and 1.
     */
    public final void trackPaymentFailure(String userId, String paymentId) {
        ArrayList<Field> fields = new ArrayList<>();
        fields.add(new Field(null, "mx_Custom_1", userId));
        fields.add(new Field(null, "mx_Custom_2", String.valueOf(amount)));
        fields.add(new Field(null, "mx_Custom_3", paymentMethod));
        fields.add(new Field(null, "mx_Custom_4", paymentId));
        batchViewModel.trackLead(114, fields);
        // The no-argument Handler binds to the calling thread's Looper, so both tracking methods
        // must be called from a thread that has one, such as the main thread.
        new Handler().postDelayed(new PaymentActivityTask(this, "Payment Failed", 1), 3000);
    }

    /**
     * Here the payment id goes in mx_Custom_2 and the amount in mx_Custom_3, the opposite of
     * trackPaymentFailure, and 123 is passed to trackLead. Anything reading these fields depends
     * on that mapping.
     */
    public final void trackPaymentSuccess(String userId, String paymentId) {
        ArrayList<Field> fields = new ArrayList<>();
        fields.add(new Field(null, "mx_Custom_1", userId));
        fields.add(new Field(null, "mx_Custom_3", String.valueOf(amount)));
        fields.add(new Field(null, "mx_Custom_2", paymentId));
        batchViewModel.trackLead(123, fields);
        new Handler().postDelayed(new PaymentActivityTask(this, "Payment success", 1), 3000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        Checkout.preload(getApplicationContext());

        // An empty config value, or one Gson cannot parse, falls back to a fixed
        // PaymentRemoteConfigResponse(false, true). Options are only ever made visible here; one
        // that is not enabled keeps the visibility its layout gives it.
        String paymentRemoteConfig = FirebaseRemoteConfig.getInstance()
                .getString("paytm_payment_config");
        PaymentRemoteConfigResponse paymentRemoteConfigResponse;
        if (TextUtils.isEmpty(paymentRemoteConfig)) {
            Log.e("PaymentActivity", "onCreate: " + paymentRemoteConfig);
            paymentRemoteConfigResponse = new PaymentRemoteConfigResponse(false, true);
        } else {
            try {
                paymentRemoteConfigResponse = new Gson().fromJson(paymentRemoteConfig, PaymentRemoteConfigResponse.class);
            } catch (Exception e) {
                paymentRemoteConfigResponse = new PaymentRemoteConfigResponse(false, true);
            }
        }
        if (paymentRemoteConfigResponse.getPaytm()) {
            paytmRl.setVisibility(View.VISIBLE);
        }
        if (paymentRemoteConfigResponse.getRazor()) {
            razorPayRl.setVisibility(View.VISIBLE);
        }

        batchViewModel = new ViewModelProvider(this).get(BatchViewModel.class);
        offerViewModel = new ViewModelProvider(this).get(OfferViewModel.class);

        amount = getIntent().getFloatExtra("amount", 0f);
        flowType = getIntent().getStringExtra("type");

        address = new Address1(networkManager.getLoginManager().getRecipientName()
                , networkManager.getLoginManager().getLine1Address()
                , networkManager.getLoginManager().getLine2Address()
                , networkManager.getLoginManager().getAlternateNumber()
                , networkManager.getLoginManager().getLandMark()
                , networkManager.getLoginManager().getCity()
                , networkManager.getLoginManager().getState()
                , networkManager.getLoginManager().getDistrict()
                , networkManager.getLoginManager().getPinCode());

        // requireNonNull throws when no "type" extra is present. Any value not listed falls into
        // the default batch branch.
        switch (Objects.requireNonNull(flowType)) {
            case "BatchOverViewActivity":
                appStartingModule = "BATCH";
                batchData = new Gson().fromJson(getIntent()
                        .getStringExtra("batchData"), BatchData.class);
                batchFeeResponse = new Gson()
                        .fromJson(getIntent().getStringExtra("batchFeeResponse"), BatchFeeResponse.class);
                walletAmount = getIntent().getFloatExtra(Constants.WALLET, 0f);
                referrerCode = getIntent().getStringExtra("referrerCode");

                String orderType = getIntent().getStringExtra("orderType");
                // With no orderType only an error toast appears, and neither option receives a
                // listener here. An unknown orderType also installs none.
                if (TextUtils.isEmpty(orderType)) {
                    Toast.makeText(this, R.string.error_response, Toast.LENGTH_SHORT).show();
                } else {
                    switch (orderType) {
                        case "DIRECT_ORDER":
                            paytmRl.setOnClickListener(new ClickHandler(this));
                            razorPayRl.setOnClickListener(new ClickDispatcher(this));
                            break;
                        case "CART_ORDER":
                            paytmRl.setOnClickListener(new ViewClickListener(this));
                            razorPayRl.setOnClickListener(new ViewClickHandler(this));
                            break;
                    }
                }
                break;

            case "BUY_STORE":
                appStartingModule = getIntent().getStringExtra("AppStartingModule");
                storeName = getIntent().getStringExtra("storeName");
                status = getIntent().getStringExtra("storeType");
                // If this extra is absent, couponCodeValue becomes null instead of keeping its
                // empty default.
                couponCodeValue = getIntent().getStringExtra("couponCode");

                paytmRl.setOnClickListener(new SwitchClickListener(this));
                razorPayRl.setOnClickListener(new AccuracyClickListener(this));
                break;

            case "OrderSummary":
                bookId = getIntent().getStringExtra("bookId");
                bookName = getIntent().getStringExtra("bookName");
                // The Paytm listener is always the same in this flow; the Razorpay listener
                // depends on whether an OrderResponse was passed as JSON.
                orderResponseMissing = getIntent().getBooleanExtra("isOrderResponseNull", true);
                paytmRl.setOnClickListener(new BookmarkClickListener(this));

                if (orderResponseMissing) {
                    razorPayRl.setOnClickListener(new ClickHandler2(this));
                } else {
                    orderResponse = new Gson().fromJson(getIntent().getStringExtra("orderResponse"),
                            OrderResponse.class);
                    razorPayRl.setOnClickListener(new DispatchClickListener(this));
                }
                break;

            case "VideoSolutionBaseClass":
                appStartingModule = getIntent().getStringExtra("AppStartingModule");
                paytmRl.setOnClickListener(new ViewClickListener2(this));
                razorPayRl.setOnClickListener(new ActionClickListener(this));
                break;

            // Uses the same batch setup as BatchOverViewActivity but reads no wallet, referrer or
            // order type, and installs its own pair of listeners.
            default:
                appStartingModule = "BATCH";
                batchData = new Gson().fromJson(getIntent()
                        .getStringExtra("batchData"), BatchData.class);
                batchFeeResponse = new Gson()
                        .fromJson(getIntent().getStringExtra("batchFeeResponse"), BatchFeeResponse.class);
                paytmRl.setOnClickListener(new BackClickListener(this));
                razorPayRl.setOnClickListener(new ActivityClickListener(this));
                break;
        }

        FloatTextAppender.appendFloat(StringBuilderFactory2.create("₹"), amount, amountTv);
    }

    /**
     * Posting to the main looper ensures the follow-up work runs on the UI thread, whichever
     * thread the callback came from. The payment id s and the flag 0 are handed to
     * PaymentActivityTask.
     */
    @Override
    public void onPaymentSuccess(String s) {

        new Handler(Looper.getMainLooper()).post(new PaymentActivityTask(this, s, 0));
    }

    @Override
    public void onPaymentError(int errorCode, String errorMessage) {
        // The error code and message are not passed on; DeferredAction receives only this
        // activity.
        new Handler(Looper.getMainLooper()).post(new DeferredAction(this));
    }
}
