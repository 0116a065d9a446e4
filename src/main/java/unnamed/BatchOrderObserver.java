/*
 * Drives the checkout chain of a BatchBookBaseClass screen. A kind 0 instance is observed on the
 * cart clearing and starts the add-to-cart call, whose answer ScreenObserver handles. A kind 1
 * instance is observed on order creation and hands the order to Paytm or Razorpay through
 * HBPaymentUtils. The observer is raw-typed, so the cast in kind 1 is the only check on the value.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.evdaren.network.response.CreateOrderResponse;
import com.evdaren.physicswallah.utils.BatchBookBaseClass;
import com.evdaren.physicswallah.utils.HBPaymentUtils;

/**
 * Order steps of BatchBookBaseClass, chosen by kind. Kind 0 follows the cart clearing and adds the
 * batch (argument: its fee mapping id) to the cart; kind 1 follows the order creation and opens
 * the gateway (argument: the Razorpay key, empty for Paytm).
 */
public final class BatchOrderObserver implements Observer {
    public final BatchBookBaseClass activity;
    public final String argument;
    /**
     * Any value other than 0 is handled as the order creation step.
     */
    public final int kind;

    public BatchOrderObserver(BatchBookBaseClass activity, String argument, int kind) {
        this.activity = activity;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (kind == 0) {
            // Whatever the clearing answered, the batch goes into the cart next.
            activity.offerViewModel.addToCart("BATCH", argument, activity.batchData.getName())
                    .observe(activity, new ScreenObserver(activity));
            return;
        }
        CreateOrderResponse response = (CreateOrderResponse) value;
        // Progress is hidden for every outcome, before either the failure report or the gateway.
        activity.hideProgress();
        if (response == null || !response.getSuccess()) {
            // A null response passes a null error, leaving the choice of message to showFailure.
            AddToCartObserver.showFailure(activity, response == null ? null : response.getError());
            return;
        }
        // The order id is stored on the activity before either gateway starts.
        activity.orderId = response.getData().get_id();
        // TextUtils.isEmpty also treats null as empty, so a null key selects Paytm as well.
        if (TextUtils.isEmpty(argument)) {
            HBPaymentUtils.startPayTmPayment(activity, activity, "BatchBookBaseClass", response.getData().getResponse());
        } else {
            HBPaymentUtils.openRazorPay(response.getData().getResponse(), argument, activity, activity.networkManager);
        }
    }
}
