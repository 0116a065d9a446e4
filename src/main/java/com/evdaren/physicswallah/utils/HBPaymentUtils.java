/*
 * Starts checkout with two payment gateways, Razorpay and Paytm, for orders the app creates or
 * receives. createOrder and getRazorPayApi register observers on view-model LiveData and hand each
 * observer a one-slot array to write into. startPayment and openRazorPay fill a Razorpay options
 * object and open the checkout screen. The two startPayTmPayment overloads build a Paytm order and
 * turn every SDK callback into a success or error call on the listener. All methods are static,
 * and getRazorPayApi leaves the cast activity in the shared baseActivity field.
 */
package com.evdaren.physicswallah.utils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.TransactionManager;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.Address1;
import com.evdaren.network.response.OrderResponse;
import com.evdaren.network.response.PayTmPaymentResponse;
import com.evdaren.network.response.Response;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;
import com.evdaren.physicswallah.viewmodel.BooksViewModel;
import com.razorpay.Checkout;

import org.json.JSONObject;

import unnamed.CreateOrderObserver;
import unnamed.PaymentInfoObserver;
import unnamed.StringBuilderFactory2;

public class HBPaymentUtils {

    /**
     * Holds the activity passed to the latest getRazorPayApi call; each call overwrites it, and it
     * is null until the first one.
     */
    public static BaseActivity baseActivity;

    public static String createOrder(String hbProductId,
                                     FragmentActivity activity,
                                     Address1 address1,
                                     NetworkManager networkManager,
                                     String flagShowSuccess) {

        // One-element array so the observer can write a value back; the method returns slot 0 as
        // it stands when observe returns, which stays the empty string unless the observer has
        // already written to it.
        String[] result = {""};

        BooksViewModel booksViewModel = new ViewModelProvider(activity).get(BooksViewModel.class);

        // Requests an order under the gateway label RAZOR_PAY; the observer receives the product
        // id, success flag and network manager so it can carry on once the order arrives.
        booksViewModel.createOrderForHardBooks("RAZOR_PAY", hbProductId, address1, "", "")
                .observe(activity, new CreateOrderObserver(activity, result,
                        flagShowSuccess, hbProductId, networkManager));

        return result[0];
    }

    public static String getRazorPayApi(FragmentActivity activity,
                                        Address1 address1,
                                        NetworkManager networkManager, String orderId, boolean showPaymentSuccess, OrderResponse orderResponse) {

        String[] result = {""};

        // The cast throws ClassCastException unless the activity extends BaseActivity.
        baseActivity = (BaseActivity) activity;
        baseActivity.showProgressBar("Creating Order...");

        BatchViewModel batchViewModel = new ViewModelProvider(activity).get(BatchViewModel.class);
        // The observer gets every value it needs to continue after payment info loads, including
        // the order id, the order response and the result array to write into.
        batchViewModel.getPaymentInfo().observe(activity, new PaymentInfoObserver(activity, showPaymentSuccess, result, address1, networkManager, orderId, orderResponse));


        return result[0];
    }

    /**
     * Opens Razorpay checkout for an order that already exists, reading its id, currency and
     * amount from the response and prefilling the user's contact details from the login manager.
     */
    public static void openRazorPay(OrderResponse orderResponse, String paymentKey, FragmentActivity context, NetworkManager networkManager) {
        try {
            final Checkout co = new Checkout();
            co.setKeyID(paymentKey);
            co.setImage(R.drawable.physics_wallah_logo);
            JSONObject options = new JSONObject();
            options.put("order_id", orderResponse.getId());
            options.put("name", context.getString(R.string.app_name));
            options.put("theme.color", "#AE3168");
            options.put("currency", orderResponse.getCurrency());
            // The cast to int drops any fraction, so 49900.0 becomes 49900; the amount is passed
            // in whatever unit the response holds, with no conversion here.
            options.put("amount", (int) orderResponse.getAmount());
            options.put("prefill.contact", networkManager.getLoginManager().getMobile());
            // The email prefill is added only when one is stored, so an empty or null email leaves
            // that field to the user; the mobile number is put in unconditionally.
            if (!TextUtils.isEmpty(networkManager.getLoginManager().getEmail())) {
                options.put("prefill.email", networkManager.getLoginManager().getEmail());
            }
            co.open(context, options);
        } catch (Exception e) {
            Log.e("data", "Error in starting Razorpay Checkout", e);
            Toast.makeText(context, R.string.razor_pay_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a Paytm order from the response's order id, merchant id, transaction token, amount
     * and callback URL, then launches the SDK; the listener gets onPaymentSuccess only for status
     * TXN_SUCCESS and onPaymentError(-1, "failure") for every other outcome.
     */
    public static void startPayTmPayment(Activity activity, PayTmPaymentListener listener, String tag, OrderResponse orderResponse) {

        // The token comes from the nested initiate-transaction body, so the response must carry
        // those details or this chain throws before the SDK starts.
        PaytmOrder paytmOrder = new PaytmOrder(orderResponse.getORDER_ID(),
                orderResponse.getMID(),
                orderResponse.getInitiateTransactionDetails().getBody().getTxnToken(),
                orderResponse.getTXN_AMOUNT(),
                orderResponse.getCALLBACK_URL());


        TransactionManager transactionManager = new TransactionManager(paytmOrder, new PaytmPaymentTransactionCallback() {
            @Override
            public void onTransactionResponse(Bundle bundle) {
                // A null bundle is reported as a failure before anything is read from it.
                if (bundle == null) {
                    listener.onPaymentError(-1, "failure");
                    return;
                }

                Log.e(tag, "Response (onTransactionResponse) : " + bundle);
                // The SDK result is JSON under the key "response"; if that key is missing,
                // getString gives null, Gson returns null for it, and the else branch reports
                // failure.
                PayTmPaymentResponse paytmResponse = new Gson().fromJson(bundle.getString("response"), PayTmPaymentResponse.class);
                Log.e(tag, "onTransactionResponse: " + paytmResponse);
                if (paytmResponse != null) {
                    // Only the exact status string TXN_SUCCESS counts as paid; any other status is
                    // reported as a failure.
                    if (paytmResponse.getSTATUS().equals("TXN_SUCCESS")) {
                        listener.onPaymentSuccess(paytmResponse.getORDERID());
                    } else {
                        listener.onPaymentError(-1, "failure");
                    }
                } else {
                    listener.onPaymentError(-1, "failure");
                }

            }

            // This callback and the ones after it all report the same code and message, so the
            // listener cannot tell a network loss from a user cancel; only the log line differs.
            @Override
            public void networkNotAvailable() {
                listener.onPaymentError(-1, "failure");
                Log.e(tag, "network not available ");
            }

            @Override
            public void onErrorProceed(String s) {
                listener.onPaymentError(-1, "failure");
                Log.e(tag, StringBuilderFactory2.create(" onErrorProcess ").append(s.toString()).toString());
            }

            @Override
            public void clientAuthenticationFailed(String s) {
                listener.onPaymentError(-1, "failure");
                Log.e(tag, "Clientauth " + s);
            }

            @Override
            public void someUIErrorOccurred(String s) {
                listener.onPaymentError(-1, "failure");
                Log.e(tag, " UI error " + s);
            }

            @Override
            public void onErrorLoadingWebPage(int i, String s, String s1) {
                listener.onPaymentError(-1, "failure");
                Log.e(tag, " error loading web " + s + "--" + s1);
            }

            @Override
            public void onBackPressedCancelTransaction() {
                listener.onPaymentError(-1, "failure");
                Log.e(tag, "backPress ");
            }

            @Override
            public void onTransactionCancel(String s, Bundle bundle) {
                listener.onPaymentError(-1, "failure");
                Log.e(tag, " transaction cancel " + s);
            }
        });

        transactionManager.setShowPaymentUrl("https://securegw.paytm.in/theia/api/v1/showPaymentPage");
        // Turns off handing the payment to an installed Paytm app, so the SDK uses the payment
        // page set above.
        transactionManager.setAppInvokeEnabled(false);
        // Starts the SDK with the shared request code, which the calling activity can match when
        // the result comes back.
        transactionManager.startTransaction(activity, Constants.ActivityRequestCode.intValue());
    }

    /**
     * Same checkout as openRazorPay, but it takes the order id, currency and amount directly, with
     * the amount already an int, for callers that hold no order response.
     */
    public static void startPayment(String orderId, String currency, int totalAmount, String paymentKey, FragmentActivity context, NetworkManager networkManager) {
        try {
            final Checkout co = new Checkout();
            co.setKeyID(paymentKey);
            co.setImage(R.drawable.physics_wallah_logo);
            JSONObject options = new JSONObject();
            options.put("order_id", orderId);
            options.put("name", context.getString(R.string.app_name));
            options.put("theme.color", "#AE3168");
            options.put("currency", currency);
            options.put("amount", totalAmount);
            options.put("prefill.contact", networkManager.getLoginManager().getMobile());
            if (!TextUtils.isEmpty(networkManager.getLoginManager().getEmail())) {
                options.put("prefill.email", networkManager.getLoginManager().getEmail());
            }
            co.open(context, options);
        } catch (Exception e) {
            Log.e("data", "Error in starting Razorpay Checkout", e);
            Toast.makeText(context, R.string.razor_pay_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Overload of the method above for the other response type; it reads the same fields and maps
     * the callbacks the same way, except that it does not log the parsed result.
     */
    public static void startPayTmPayment(Activity activity, PayTmPaymentListener listener, String tag, Response payTmResponse) {

        PaytmOrder paytmOrder = new PaytmOrder(payTmResponse.getORDER_ID(),
                payTmResponse.getMID(),
                payTmResponse.getInitiateTransactionDetails().getBody().getTxnToken(),
                payTmResponse.getTXN_AMOUNT(),
                payTmResponse.getCALLBACK_URL());


        TransactionManager transactionManager = new TransactionManager(paytmOrder, new PaytmPaymentTransactionCallback() {
            @Override
            public void onTransactionResponse(Bundle bundle) {
                if (bundle == null) {
                    listener.onPaymentError(-1, "failure");
                    return;
                }

                Log.e(tag, "Response (onTransactionResponse) : " + bundle);
                // As in the other overload, a missing response key makes the parse null and leads
                // to a failure.
                PayTmPaymentResponse paytmResponse = new Gson().fromJson(bundle.getString("response"), PayTmPaymentResponse.class);
                if (paytmResponse != null) {
                    if (paytmResponse.getSTATUS().equals("TXN_SUCCESS")) {
                        listener.onPaymentSuccess(paytmResponse.getORDERID());
                    } else {
                        listener.onPaymentError(-1, "failure");
                    }
                } else {
                    listener.onPaymentError(-1, "failure");
                }

            }

            @Override
            public void networkNotAvailable() {
                listener.onPaymentError(-1, "failure");
                Log.e(tag, "network not available ");
            }

            @Override
            public void onErrorProceed(String s) {
                listener.onPaymentError(-1, "failure");
                Log.e(tag, StringBuilderFactory2.create(" onErrorProcess ").append(s.toString()).toString());
            }

            @Override
            public void clientAuthenticationFailed(String s) {
                listener.onPaymentError(-1, "failure");
                Log.e(tag, "Clientauth " + s);
            }

            @Override
            public void someUIErrorOccurred(String s) {
                listener.onPaymentError(-1, "failure");
                Log.e(tag, " UI error " + s);
            }

            @Override
            public void onErrorLoadingWebPage(int i, String s, String s1) {
                listener.onPaymentError(-1, "failure");
                Log.e(tag, " error loading web " + s + "--" + s1);
            }

            @Override
            public void onBackPressedCancelTransaction() {
                listener.onPaymentError(-1, "failure");
                Log.e(tag, "backPress ");
            }

            @Override
            public void onTransactionCancel(String s, Bundle bundle) {
                listener.onPaymentError(-1, "failure");
                Log.e(tag, " transaction cancel " + s);
            }
        });

        // Uses the same payment page and app-invoke setting as the other overload, so a change
        // here is needed in both places.
        transactionManager.setShowPaymentUrl("https://securegw.paytm.in/theia/api/v1/showPaymentPage");
        transactionManager.setAppInvokeEnabled(false);
        transactionManager.startTransaction(activity, Constants.ActivityRequestCode.intValue());
    }
}
