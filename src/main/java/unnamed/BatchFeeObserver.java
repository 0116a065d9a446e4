/*
 * Reacts to a batch fee response on the batch overview screen and picks the next step. A paid
 * batch goes either into the cart through OfferViewModel or straight to the payment page. A free
 * batch is enrolled through the batch view model. A failure hides the progress indicator and then
 * either sends the user to login or shows an error dialog. The addToCart flag and the coupon come
 * from the constructor and stay fixed for each observer.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.evdaren.network.response.BatchFeeData;
import com.evdaren.network.response.BatchFeeResponse;
import com.evdaren.physicswallah.activity.batch.BatchOverviewActivity;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;

import java.util.Objects;

public final class BatchFeeObserver implements Observer<BatchFeeResponse> {
    public final boolean addToCart;
    public final BatchOverviewActivity activity;
    public final Float coupon;

    public BatchFeeObserver(BatchOverviewActivity activity, boolean addToCart, String source, Float coupon) {
        this.activity = activity;
        this.addToCart = addToCart;
        this.coupon = coupon;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(BatchFeeResponse batchFeeResponse) {
        BatchOverviewActivity activity = this.activity;
        int unused = BatchOverviewActivity.DEFAULT_INT;
        // A null response only hides the progress indicator; no dialog or navigation follows.
        if (batchFeeResponse == null) {
            activity.hideProgress();
        } else if (batchFeeResponse.getSuccess()) {
            // An amount of exactly 0.0 counts as free and skips both the cart and the payment
            // page.
            if (batchFeeResponse.getData().getAmount() != 0.0) {
                if (this.addToCart) {
                    OfferViewModel offerViewModel = activity.offerViewModel;
                    BatchFeeData data = batchFeeResponse.getData();
                    Objects.requireNonNull(data);
                    // The cart result is handled by ResponseObserver8, which also receives the
                    // response and coupon.
                    offerViewModel.addToCart("BATCH", data.get_id(), activity.batchData.getName())
                            .observe(activity, new ResponseObserver8(activity, batchFeeResponse, this.coupon));
                } else {
                    activity.openPaymentPage(batchFeeResponse, "DIRECT_ORDER", this.coupon, 1);
                }
            } else {
                activity.batchViewModel.batchEnroll(activity.batchData.get_id()).observe(activity, new ObserverCallback(activity));
            }
        } else {
            activity.hideProgress();
            // Only this exact, case-sensitive message leads to login; any other error text is
            // shown in the dialog.
            if (batchFeeResponse.getError().getMessage().equals("Unauthorised Access")) {
                AppUtils.moveToLogin(activity);
            } else {
                NoDataDialogClass dialog = new NoDataDialogClass(activity, "Batch", batchFeeResponse.getError().getMessage());
                WindowDialogShower.show(dialog.getWindow(), 0, dialog);
            }
        }
    }
}
