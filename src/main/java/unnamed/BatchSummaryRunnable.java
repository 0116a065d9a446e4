/*
 * Runs one of two deferred actions, chosen by the kind that each constructor fixes from its
 * argument's class. Kind 0 hides the progress and shows the payment-unsuccessful toast. Kind 1
 * calls addRewardPoint, and no answer is observed.
 */
package unnamed;

import android.widget.Toast;

import com.evdaren.physicswallah.activity.batch.BatchOrderSummaryActivity;
import com.evdaren.physicswallah.activity.book.VideoSolutionBaseClass;

import xyz.evdaren.physicswala.R;

/**
 * Kind 0 (VideoSolutionBaseClass, Razorpay error) reports the failed payment; kind 1
 * (BatchOrderSummaryActivity, 3 s after subscribing) asks the server to add the purchase's reward
 * points.
 */
public final class BatchSummaryRunnable implements Runnable {
    /**
     * Either 0 or 1; any value other than 0 is treated as the reward step.
     */
    public final int kind;
    public final Object target;

    public BatchSummaryRunnable(VideoSolutionBaseClass activity) {
        this.kind = 0;
        this.target = activity;
    }

    public BatchSummaryRunnable(BatchOrderSummaryActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            VideoSolutionBaseClass activity = (VideoSolutionBaseClass) target;
            // Progress is hidden before the toast so the screen is not left blocked after the
            // failed payment.
            activity.hideProgress();
            Toast.makeText(activity, R.string.payment_unsuccessful, Toast.LENGTH_SHORT).show();
            return;
        }
        ((BatchOrderSummaryActivity) target).networkManager.getExtrasCallManager().addRewardPoint();
    }
}
