/*
 * Runs once after a purchase goes through. Which constructor is used fixes both kind and the type
 * held in target, and run casts target back according to kind, so the two must always be set
 * together. Kind 0 closes the current screen and opens the main screen on its batch module. Kind 1
 * only fires the reward-point request and shows nothing itself.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.book.VideoSolutionBaseClass;
import com.evdaren.physicswallah.dialog.PaymentDialogClass;

import xyz.evdaren.physicswala.R;

/**
 * Runs after a successful purchase. Kind 0 (VideoSolutionBaseClass, Razorpay success) confirms
 * the payment and returns to the batch module; kind 1 (PaymentDialogClass, 3 s after subscribing)
 * asks the server to add the purchase's reward points.
 */
public final class PaymentSuccessTask implements Runnable {
    /**
     * 0 when target is a VideoSolutionBaseClass and 1 when it is a PaymentDialogClass; only the
     * constructors set it.
     */
    public final int kind;
    public final Object target;

    public PaymentSuccessTask(VideoSolutionBaseClass activity) {
        this.kind = 0;
        this.target = activity;
    }

    public PaymentSuccessTask(PaymentDialogClass dialog) {
        this.kind = 1;
        this.target = dialog;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the PaymentDialogClass path below the return.
        if (kind == 0) {
            VideoSolutionBaseClass activity = (VideoSolutionBaseClass) target;
            // The progress indicator left over from the payment is hidden before the screen is
            // left.
            activity.hideProgress();
            Toast.makeText(activity, R.string.payment_success, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("AppStartingModule", "BATCH");
            activity.startActivity(intent);
            // finish runs after startActivity, so the payment screen is gone from the back stack
            // and Back does not lead to it.
            activity.finish();
            return;
        }
        ((PaymentDialogClass) target).baseActivity.networkManager.getExtrasCallManager().addRewardPoint();
    }
}
