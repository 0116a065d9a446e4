/*
 * Reacts to an add-to-cart result for three callers and either continues their purchase flow or
 * reports the failure. onChanged first reduces the response to a single added flag. Each kind then
 * either advances its flow (payment, selection, fetching payment info) or hides the caller's
 * progress and calls showFailure. showFailure is public and static, so it works with any activity.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.evdaren.physicswallah.model.BuyTogetherModal;
import com.evdaren.network.response.Error;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.physicswallah.activity.book.OrderSummary;
import com.evdaren.physicswallah.dialog.BuyTogetherBottomSheet;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.BatchBookBaseClass;
import com.evdaren.physicswallah.utils.Constants;

import xyz.evdaren.physicswala.R;

/**
 * Result of adding an item to the cart. Kind 0 (OrderSummary) goes on to payment, kind 1 (the
 * buy-together sheet) marks the add-on selected, kind 2 (BatchBookBaseClass) fetches the payment
 * info for a cart order. An item that is already in the cart counts as added.
 */
public final class AddToCartObserver implements Observer<SuccessResponse> {
    /**
     * Chooses the branch in onChanged and is set only by the constructor that matches the class of
     * target.
     */
    public final int kind;
    public final Object target;
    /**
     * Only the buy-together constructor sets these two fields; the others leave null and -1, and
     * only that branch reads index.
     */
    public final BuyTogetherModal modal;
    public final int index;

    public AddToCartObserver(OrderSummary orderSummary) {
        this.kind = 0;
        this.target = orderSummary;
        this.modal = null;
        this.index = -1;
    }

    public AddToCartObserver(BuyTogetherBottomSheet sheet, BuyTogetherModal modal, int index) {
        this.kind = 1;
        this.target = sheet;
        this.modal = modal;
        this.index = index;
    }

    public AddToCartObserver(BatchBookBaseClass batchBookBaseClass) {
        this.kind = 2;
        this.target = batchBookBaseClass;
        this.modal = null;
        this.index = -1;
    }

    @Override
    public final void onChanged(SuccessResponse response) {
        // A null response means not added. Otherwise success counts, and so does the exact
        // already-exists message: a failed response carrying that text still moves the flow on.
        // The error is read only when success is false.
        boolean added = response != null && (response.getSuccess()
                || response.getError().getMessage().equals("Item already exist in cart"));
        switch (kind) {
            case 0: {
                OrderSummary orderSummary = (OrderSummary) target;
                if (added) {
                    orderSummary.sendToPaymentActivity(true);
                    return;
                }
                orderSummary.hideProgress();
                // A null response passes a null error, which makes showFailure show the generic
                // message.
                showFailure(orderSummary, response == null ? null : response.getError());
                return;
            }
            case 1: {
                BuyTogetherBottomSheet sheet = (BuyTogetherBottomSheet) target;
                if (added) {
                    // toggleSelection hides the progress.
                    sheet.toggleSelection(index);
                    return;
                }
                sheet.baseActivity.hideProgress();
                showFailure(sheet.activity, response == null ? null : response.getError());
                return;
            }
            // default catches kind 2 and any other code, so it must only ever see a
            // BatchBookBaseClass.
            default: {
                BatchBookBaseClass activity = (BatchBookBaseClass) target;
                if (added) {
                    activity.networkManager.getBatchCallManager().getPaymentInfo()
                            .observe(activity, new ResponseObserver8(activity, null, Constants.ORDER_TYPE.CART_ORDER));
                    return;
                }
                activity.hideProgress();
                showFailure(activity, response == null ? null : response.getError());
            }
        }
    }

    /**
     * No error (no response) shows the generic error, "Unauthorised Access" goes to login, any
     * other failure shows the server's message.
     */
    public static void showFailure(Activity activity, Error error) {
        if (error == null) {
            Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
        } else if (error.getMessage().equals("Unauthorised Access")) {
            AppUtils.moveToLogin(activity);
        } else {
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
