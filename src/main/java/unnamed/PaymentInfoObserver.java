/*
 * Picks the payment key out of the payment info list and continues a hard-book payment with it. A
 * null, failed or keyless answer hides the shared progress on HBPaymentUtils.baseActivity and
 * reports the error. With a key, an existing order opens checkout directly; createOrder is called
 * only when there is no order yet. Its return value is written into result[0], an array the caller
 * supplies to receive it.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.Address1;
import com.evdaren.network.response.OrderResponse;
import com.evdaren.network.response.PaymentInfoData;
import com.evdaren.network.response.PaymentInfoResponse;
import com.evdaren.physicswallah.utils.HBPaymentUtils;

/**
 * Payment info for a hard-book Razorpay payment (HBPaymentUtils.getRazorPayApi). The Razorpay key
 * is the entry named "two". An order that already exists is paid at once; otherwise the order is
 * created first (HBPaymentUtils.createOrder).
 */
public final class PaymentInfoObserver implements Observer<PaymentInfoResponse> {
    public final FragmentActivity activity;
    public final boolean showPaymentSuccess;
    public final String[] result;
    public final Address1 address;
    public final NetworkManager networkManager;
    public final String bookId;
    public final OrderResponse orderResponse;

    public PaymentInfoObserver(FragmentActivity activity, boolean showPaymentSuccess, String[] result, Address1 address,
                               NetworkManager networkManager, String bookId, OrderResponse orderResponse) {
        this.activity = activity;
        this.showPaymentSuccess = showPaymentSuccess;
        this.result = result;
        this.address = address;
        this.networkManager = networkManager;
        this.bookId = bookId;
        this.orderResponse = orderResponse;
    }

    @Override
    public final void onChanged(PaymentInfoResponse response) {
        String paymentKey = null;
        if (response != null && response.getSuccess()) {
            for (PaymentInfoData info : response.getData()) {
                // Names are compared after lower-casing, so "Two" or "TWO" also match, and the
                // first match wins.
                if (info.getName().toLowerCase().equals("two")) {
                    paymentKey = info.getId();
                    break;
                }
            }
        }
        // A failed answer and a successful one with no matching entry both leave the key null and
        // take this failure path.
        if (paymentKey == null) {
            HBPaymentUtils.baseActivity.hideProgress();
            AddToCartObserver.showFailure(activity, response == null ? null : response.getError());
            return;
        }
        if (orderResponse != null) {
            HBPaymentUtils.baseActivity.hideProgress();
            HBPaymentUtils.openRazorPay(orderResponse, paymentKey, activity, networkManager);
            return;
        }
        // showPaymentSuccess is passed on in its string form, "true" or "false".
        result[0] = HBPaymentUtils.createOrder(paymentKey, activity, address, networkManager, String.valueOf(showPaymentSuccess));
    }
}
