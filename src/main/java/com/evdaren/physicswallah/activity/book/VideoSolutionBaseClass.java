/*
 * Base activity for the video solution screen: onCreate parses the optional "storeData" JSON into
 * storeListData and takes a "subjectId" extra, both of which the subclass reads after calling
 * super. buyVideoSol empties the cart, adds this material and then opens PaymentActivity with the
 * amount. Payment results arrive through PaymentResultListener and are posted to the main looper
 * as PaymentSuccessTask or BatchSummaryRunnable.
 */
package com.evdaren.physicswallah.activity.book;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evdaren.network.response.StoreListData;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;
import com.razorpay.PaymentResultListener;

import unnamed.BatchSummaryRunnable;
import unnamed.JsonUtils;
import unnamed.PaymentSuccessTask;

public class VideoSolutionBaseClass extends BaseActivity implements PaymentResultListener, PayTmPaymentListener {

    public String orderId;
    public StoreListData storeListData;
    public String subjectId;

    public OfferViewModel offerViewModel;

    /**
     * Does nothing without store data and only shows a toast when the material is already bought;
     * otherwise the progress bar shown here stays up until openPayment hides it.
     */
    public void buyVideoSol(float pricetoPayFloat) {
        if (storeListData == null)
            return;
        if (storeListData.isPurchased()) {
            Toast.makeText(this, "Already Purchased", Toast.LENGTH_SHORT).show();
        } else {

            showProgressBar("Creating Order");

            // The cart is cleared first and then holds only this material, which the payment screen
            // orders. Payment opens whether or not a body comes back.
            networkManager.getBooksCallManager().clearCart().observe(this, body ->
                    offerViewModel.addToCart(storeListData.getType(), storeListData.get_id(), storeListData.getName())
                            .observe(this, added -> openPayment(pricetoPayFloat)));

        }
    }

    /**
     * The float amount is passed along as given; the progress bar is hidden after the payment
     * screen is started.
     */
    public final void openPayment(float pricetoPayFloat) {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("type", "VideoSolutionBaseClass");
        intent.putExtra("AppStartingModule", "BATCH");
        intent.putExtra("amount", pricetoPayFloat);
        startActivity(intent);
        hideProgress();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String storeData = getIntent().getStringExtra("storeData");
        // When either extra is absent or empty the field stays null, which makes buyVideoSol
        // return at once and hides the subclass's detail panel.
        if (!TextUtils.isEmpty(storeData)) {
            storeListData = JsonUtils.fromJson(storeData, StoreListData.class);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("subjectId"))) {
            subjectId = getIntent().getStringExtra("subjectId");
        }

        offerViewModel = new ViewModelProvider(this).get(OfferViewModel.class);
    }

    @Override
    public void onPaymentSuccess(String s) {
        // Posting to the main looper makes the task run on the UI thread, whichever thread
        // delivers the result.
        new Handler(Looper.getMainLooper()).post(new PaymentSuccessTask(this));
    }

    @Override
    public void onPaymentError(int i, String s) {
        new Handler(Looper.getMainLooper()).post(new BatchSummaryRunnable(this));
    }
}
