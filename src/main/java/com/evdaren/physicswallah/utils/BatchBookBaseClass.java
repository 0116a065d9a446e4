/*
 * Activity base for buying batches and printed books. It clears the cart before adding a batch,
 * requests a fee id when wishlisting a batch, and places hard-book orders with a delivery address
 * built from the login manager's stored fields. It also handles the payment result callbacks from
 * Razorpay (PaymentResultListener). Results of the cart, fee and order requests go to
 * BatchOrderObserver and ResponseObserver6 with this activity as lifecycle owner.
 */
package com.evdaren.physicswallah.utils;

import android.content.Intent;
import android.widget.Toast;

import com.evdaren.network.models.Address1;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchFeeData;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.viewmodel.BooksViewModel;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;
import com.razorpay.PaymentResultListener;

import unnamed.BatchOrderObserver;
import unnamed.ResponseObserver6;

public class BatchBookBaseClass extends BaseActivity implements PaymentResultListener, PayTmPaymentListener {

    public static final int DEFAULT_VALUE = 0;
    public String bookId;
    public boolean addBookToWishList = false;
    public BooksViewModel booksViewModel;
    public OfferViewModel offerViewModel;
    public BatchData batchData;
    /**
     * onPaymentError can cancel an order only if this has been set. While it is null, nothing is
     * cancelled.
     */
    public String orderId;
    public ECommBookData eBookData;

    public void addBatchToCart(final String batchId) {
        // The cart is cleared before anything else. The batch id and the int 0 go to the observer,
        // while createHardBookOrder passes 1 to the same observer type.
        booksViewModel.clearCart().observe(this, new BatchOrderObserver(this, batchId, 0));
    }

    public void addBatchToWishList() {

        showProgressBar(null);

        // batchData and its fee must be non-null here, or this line throws before any request is
        // sent.
        networkManager.getBatchCallManager().getBatchFeeId(batchData.get_id(), batchData.getFee().getTotal()).observe(this, new ResponseObserver6(this));
    }


    public final void placeBookOrder(String feeId, BatchFeeData batchFeeData, String subjectId, Constants.ORDER_TYPE orderType) {
        // Every address field is read from the login manager at order time, so the latest saved
        // address is used.
        Address1 address = new Address1(
                networkManager.getLoginManager().getRecipientName(),
                networkManager.getLoginManager().getLine1Address(),
                networkManager.getLoginManager().getLine2Address(),
                networkManager.getLoginManager().getAlternateNumber(),
                networkManager.getLoginManager().getLandMark(),
                networkManager.getLoginManager().getCity(),
                networkManager.getLoginManager().getState(),
                networkManager.getLoginManager().getDistrict(),
                networkManager.getLoginManager().getPinCode()
        );
        // Cart orders send an empty order type and fee id. Any order type other than the two
        // handled here places no order.
        if (orderType == Constants.ORDER_TYPE.CART_ORDER) {
            createHardBookOrder(feeId, subjectId, address, "", "");
        }
        else if (orderType == Constants.ORDER_TYPE.DIRECT_ORDER) {
            // Direct orders send "BATCH" plus batchFeeData's id, so batchFeeData must be non-null
            // only on this path.
            createHardBookOrder(feeId, subjectId, address, "BATCH", batchFeeData.get_id());
        }
    }

    public final void createHardBookOrder(String batchId, String subjectId, Address1 address, String orderType, String feeId) {
        // The last three request arguments are always "", 0 and "". The observer receives the
        // subject id and the int 1.
        networkManager.getBooksCallManager().createOrderForHardBook(batchId, subjectId, address, orderType, feeId, "", 0, "").observe(this, new BatchOrderObserver(this, subjectId, 1));
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        hideProgress();
        Toast.makeText(this, R.string.payment_success, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, MainActivity.class);
        // The "AppStartingModule" extra with value "BATCH" is handed to MainActivity. finish()
        // removes this screen, so Back does not return to the checkout.
        intent.putExtra("AppStartingModule", "BATCH");
        startActivity(intent);
        finish();
    }

    @Override
    public void onPaymentError(int i, String s) {
        hideProgress();
        // The error code and message from the payment SDK are not used. The user only sees the
        // generic failure toast.
        Toast.makeText(this, R.string.payment_unsuccessful, Toast.LENGTH_SHORT).show();
        if (orderId != null)
            networkManager.getBatchCallManager().cancelOrder(orderId);
    }

}
