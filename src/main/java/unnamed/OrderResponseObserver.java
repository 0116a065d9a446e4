/*
 * Receives the order created on PaymentActivity and starts its payment. Kind 0 expects a
 * CreateOrderResponse and kind 1 a PaymentResponse. Both kinds hide progress first, report a null
 * or failed answer through AddToCartObserver.showFailure, and store the order id on the activity
 * before handing off. Gateway 1 takes the path that uses the payment key, and every other gateway
 * value takes the startPayTmPayment path.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.evdaren.network.response.CreateOrderResponse;
import com.evdaren.network.response.PaymentData;
import com.evdaren.network.response.PaymentResponse;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.utils.HBPaymentUtils;

/**
 * An order created on the payment screen, then paid: gateway 1 opens Razorpay Checkout with the
 * payment key, gateway 0 opens Paytm. Kind 0 is the book or batch-with-book order
 * (createHardBookOrder), kind 1 the batch order (createBatchOrder). The order id is kept on the
 * screen so a failed payment can cancel it.
 */
public final class OrderResponseObserver implements Observer {
    public final PaymentActivity activity;
    public final int gateway;
    public final String paymentKey;
    public final int kind;

    public OrderResponseObserver(PaymentActivity activity, int gateway, String paymentKey, int kind) {
        this.activity = activity;
        this.gateway = gateway;
        this.paymentKey = paymentKey;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // Hidden before any branch, so progress clears whether or not the order succeeded.
        activity.hideProgress();
        if (kind == 0) {
            CreateOrderResponse response = (CreateOrderResponse) value;
            if (response == null || !response.getSuccess()) {
                AddToCartObserver.showFailure(activity, response == null ? null : response.getError());
                return;
            }
            activity.orderId = response.getData().get_id();
            if (gateway == 1) {
                // Kind 0 hands the whole order response object to openRazorPay, together with the
                // key and the activity's network manager.
                HBPaymentUtils.openRazorPay(response.getData().getResponse(), paymentKey, activity, activity.networkManager);
            } else {
                HBPaymentUtils.startPayTmPayment(activity, activity, "PaymentActivity", response.getData().getResponse());
            }
            return;
        }
        PaymentResponse response = (PaymentResponse) value;
        if (response == null || !response.getSuccess()) {
            AddToCartObserver.showFailure(activity, response == null ? null : response.getError());
            return;
        }
        PaymentData order = response.getData();
        activity.orderId = order.get_id();
        // Kind 1 builds the checkout from parts: the ORDER_ID, currency INR and the rounded
        // amount. For example, an amount of 499.5 becomes 49950.
        if (gateway == 1) {
            // Checkout takes the amount in paise.
            HBPaymentUtils.startPayment(order.getResponse().getORDER_ID(), "INR", Math.round(activity.amount * 100),
                    paymentKey, activity, activity.networkManager);
        } else {
            // Passes the order's response object on, as the kind-0 path does.
            HBPaymentUtils.startPayTmPayment(activity, activity, "PaymentActivity", order.getResponse());
        }
    }
}
