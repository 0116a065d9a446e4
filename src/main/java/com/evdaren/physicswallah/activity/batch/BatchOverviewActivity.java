/*
 * Shows a purchased or purchasable batch in tabs and drives its purchase flow. onCreate parses the
 * batch from the "batchOverview" extra, records it with the login manager, and builds Description,
 * Classroom, an optional Test Series tab, and Announcement tabs. Purchase starts in
 * paymentActivity, either on request or from the "openBatchPayment" flag; it clears the cart, and
 * observers then call proceedForOrderCreation (which opens BatchOrderSummaryActivity) or
 * proceedForOrderCreation2 (which fetches a fee id leading to openPaymentPage). Payment results
 * come back through the Razorpay PaymentResultListener callbacks.
 */
package com.evdaren.physicswallah.activity.batch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchFeeResponse;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.adapter.TabAdapter;
import com.evdaren.physicswallah.dialog.BuyTogetherBottomSheet;
import com.evdaren.physicswallah.fcm.TopicNotification;
import com.evdaren.physicswallah.fragments.batches.AnnouncementFragment;
import com.evdaren.physicswallah.fragments.batches.ClassSubjectFragment;
import com.evdaren.physicswallah.fragments.batches.DescriptionFragment;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSeriesListFragment;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import unnamed.AddToCartObserver2;
import unnamed.BatchFeeObserver;
import unnamed.IntentExtrasGson;
import unnamed.JsonUtils;

/**
 * The two interfaces let payment SDK results come back to this activity.
 */
public class BatchOverviewActivity extends BaseTestActivity implements PaymentResultListener, PayTmPaymentListener {

    public static final int DEFAULT_INT = 0;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.batch_name_tv)
    public TextView batchNameTv;
    public BatchData batchData;
    /**
     * Holds this activity as a Context; it is set once in onCreate.
     */
    public Context context2;
    public BatchViewModel batchViewModel;
    /**
     * Boxed Boolean read from the intent; getBooleanExtra's false default keeps it non-null when
     * the extra is absent.
     */
    public Boolean openPaymentOnStart;
    public OfferViewModel offerViewModel;
    /**
     * Stays null until something shows the sheet; onBackPressed checks for null before using it.
     */
    public BuyTogetherBottomSheet buyTogetherSheet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_overview);
        // Preloads Razorpay's checkout resources ahead of a possible payment.
        Checkout.preload(getApplicationContext());
        ButterKnife.bind(this);
        context2 = this;
        batchViewModel = new ViewModelProvider(this).get(BatchViewModel.class);
        String batchString = getIntent().getStringExtra("batchOverview");
        batchData = (BatchData) JsonUtils.fromJson(batchString, BatchData.class);
        offerViewModel = new ViewModelProvider(this).get(OfferViewModel.class);
        openPaymentOnStart = getIntent().getBooleanExtra("openBatchPayment", false);
        batchNameTv.setText(batchData.getName());
        // Shares the current batch and a "BATCH" test entry point through the login manager, for
        // screens opened from these tabs.
        networkManager.getLoginManager().setBatchData(batchData);
        networkManager.getLoginManager().setTestEntryPoint("BATCH");

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());

        adapter.addFragment(DescriptionFragment.newInstance(batchString), "Description");
        adapter.addFragment(ClassSubjectFragment.newInstance(batchString), "Classroom");
        // The Test Series tab is added only when test categories are attached and the list is
        // non-empty. This guard also keeps deleteCharAt below from running on an empty builder.
        if (batchData.getAttachTestCat() && batchData.getTestCats() != null && batchData.getTestCats().size() != 0) {
            String order;
            StringBuilder orderBuilder = new StringBuilder();
            for (int i = 0; i < batchData.getTestCats().size(); i++) {
                orderBuilder.append(batchData.getTestCats().get(i)).append(",");

            }
            // Removes the trailing comma from the join, so categories ["a","b"] become "a,b".
            orderBuilder.deleteCharAt(orderBuilder.length() - 1);
            order = orderBuilder.toString();
            adapter.addFragment(TestSeriesListFragment.newInstance(this, new Gson().toJson(batchData), order, true, batchData.getName(), batchData.get_id(), batchData.getFee().getAmount()), "Test Series");
        }
        adapter.addFragment(AnnouncementFragment.newInstance(batchString), "Announcement");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        if (batchData.isPurchased()) {
            // Purchased batches open on index 1, the Classroom tab, because Description is always
            // at index 0.
            viewPager.setCurrentItem(1);
            // Subscribes to push notifications for a topic named after the batch id.
            TopicNotification.subscribeToTopic(batchData.get_id());
        }

        adapter.notifyDataSetChanged();

        // Runs after the tabs are set up, so payment can start immediately from the launching
        // intent.
        if (openPaymentOnStart) {
            paymentActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // A visible bottom sheet takes the back press first; the activity closes only when no
        // sheet is showing.
        if (buyTogetherSheet != null && buyTogetherSheet.isVisible()) {
            buyTogetherSheet.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Re-reads the batch and the payment flag from the new intent so a reused instance can
        // start payment again.
        batchViewModel = new ViewModelProvider(this).get(BatchViewModel.class);
        String batchString = getIntent().getStringExtra("batchOverview");
        batchData = (BatchData) JsonUtils.fromJson(batchString, BatchData.class);
        openPaymentOnStart = getIntent().getBooleanExtra("openBatchPayment", false);
        if (openPaymentOnStart) {
            paymentActivity();
        }
    }

    /**
     * Computes the amount extra from isPurchaseEbook. With 0, it is walletPointAmount plus the fee
     * amount (50 + 1200 = 1250), and walletPointAmount must be non-null because it is unboxed.
     * With 1, it is the fee amount alone. Any other value leaves the extra unset.
     */
    public final void openPaymentPage(BatchFeeResponse feeResponse, String orderType, Float walletPointAmount, int isPurchaseEbook) {
        Intent intent = new Intent(BatchOverviewActivity.this, PaymentActivity.class);
        intent.putExtra("type", "BatchOverViewActivity");
        // IntentExtrasGson is called with the intent, the "orderType" key and orderType; the
        // returned object serializes batchData.
        intent.putExtra("batchData", IntentExtrasGson.putExtraAndCreateGson(intent, "orderType", orderType).toJson(batchData));
        intent.putExtra("batchFeeResponse", new Gson().toJson(feeResponse));
        if (isPurchaseEbook == 0) {
            intent.putExtra("amount", walletPointAmount + feeResponse.getData().getAmount());
        } else if (isPurchaseEbook == 1) {
            intent.putExtra("amount", feeResponse.getData().getAmount());
        }
        startActivity(intent);
        hideProgress();
    }


    @Override
    public void onPaymentSuccess(String paymentId) {
        // Logs the success, then restarts at MainActivity with "AppStartingModule" set to "BATCH"
        // and finishes this screen.
        eventLogger.paymentSuccessAnyBatch(batchData, null);
        hideProgress();
        Toast.makeText(this, R.string.payment_success, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("AppStartingModule", "BATCH");
        startActivity(intent);
        finish();
    }

    @Override
    public void onPaymentError(int i, String s) {
        // Logs the failure with the SDK's error code and message and stays on this screen so the
        // user can try again.
        eventLogger.paymentFailedBatch(batchData, null);

        Log.e("data", "error " + i + " data : " + s);
        hideProgress();
        Toast.makeText(this, R.string.payment_unsuccessful, Toast.LENGTH_SHORT).show();
    }


    @OnClick(R.id.back_btn_iv)
    public void previousActivity(View view) {
        finish();
    }

    public void paymentActivity() {

        // Refuses to start payment for an already purchased batch, so no cart call is made.
        if (batchData.isPurchased()) {
            Toast.makeText(this, "Batch Already Purchased", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressBar(null);
        // The cart result is handled by AddToCartObserver2, which receives this activity; the
        // progress bar stays up until a later step hides it.
        networkManager.getBooksCallManager().clearCart().observe(this, new AddToCartObserver2(this));
    }

    /**
     * Hides the progress bar shown by paymentActivity and opens the summary. The extra keys
     * "batchData" and "eBookData" match what BatchOrderSummaryActivity reads, and the book is
     * attached only when the flag is set and the book is non-null.
     */
    public void proceedForOrderCreation(boolean ebookData, ECommBookData eCommBookData) {
        hideProgress();
        Intent intent = new Intent(BatchOverviewActivity.this, BatchOrderSummaryActivity.class);
        intent.putExtra("batchData", new Gson().toJson(batchData));
        if (ebookData && eCommBookData != null) {
            intent.putExtra("eBookData", new Gson().toJson(eCommBookData));
        }
        startActivity(intent);
    }

    /**
     * Requests a fee id for the batch fee total; BatchFeeObserver receives the buy-together flag,
     * order type and wallet amount to use when the result arrives.
     */
    public void proceedForOrderCreation2(boolean buyTogether, String orderType, Float walletPointAmount) {
        showProgressBar("Creating Order");
        batchViewModel.getBatchFeeId(batchData.get_id(), batchData.getFee().getTotal()).observe(this, new BatchFeeObserver(this, buyTogether, orderType, walletPointAmount));
    }
}
