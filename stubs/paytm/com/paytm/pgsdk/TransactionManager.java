// Stand-in for the Paytm All-in-One SDK's TransactionManager (com.paytm.appinvokesdk, not served): a billing
// stand-in. There is no Paytm app or payment page here, so a transaction is never paid: startTransaction reports
// it cancelled (onTransactionCancel), on the main looper. Only a test may make it report a payment, through
// setTestOutcomePaid.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransactionManager {
    private static volatile boolean testOutcomePaid;

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    /**
     * Only for tests: true makes every later transaction report TXN_SUCCESS for its order instead of being
     * cancelled. A test that sets it must set it back to false.
     */
    public static void setTestOutcomePaid(boolean paid) {
        testOutcomePaid = paid;
    }

    /** There is no payment page to show. */
    public void setShowPaymentUrl(String showPaymentUrl) {
    }

    /** There is no Paytm app to invoke. */
    public void setAppInvokeEnabled(boolean enabled) {
    }

    /**
     * activity and requestCode are unused; the SDK opens the Paytm app or payment page from the
     * activity and returns its result under requestCode.
     */
    public void startTransaction(Activity activity, int requestCode) {
        boolean paid = testOutcomePaid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                callback.onTransactionResponse(paidResponse());
            } else {
                callback.onTransactionCancel("Transaction cancelled", new Bundle());
            }
        });
    }

    private Bundle paidResponse() {
        Bundle bundle = new Bundle();
        try {
            bundle.putString("response", new JSONObject()
                    .put("STATUS", "TXN_SUCCESS")
                    .put("ORDERID", order.orderId)
                    .put("TXNAMOUNT", order.amount)
                    .toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return bundle;
    }
}
