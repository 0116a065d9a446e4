/*
 * Handles the batch lookup made for a shared link. The single stateless INSTANCE takes the
 * activities it acts on from DeepLinkUtil's static fields, so those must be set before the
 * lookup's LiveData emits. The current activity's progress is hidden first. A successful,
 * non-empty answer opens the overview with payment flagged, an unauthorised failure goes to login,
 * and anything else shows the generic error.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.evdaren.network.response.BatchDetailsResponse;
import com.evdaren.physicswallah.activity.batch.BatchOverviewActivity;
import com.evdaren.physicswallah.player.utils.DeepLinkUtil;
import com.evdaren.physicswallah.utils.AppUtils;

import xyz.evdaren.physicswala.R;

/**
 * A shared link to a batch: its overview opens and goes straight to payment. Works through
 * DeepLinkUtil's static fields.
 */
public final class BatchDetailObserver implements Observer<BatchDetailsResponse> {
    public static final BatchDetailObserver INSTANCE = new BatchDetailObserver();

    @Override
    public final void onChanged(BatchDetailsResponse response) {
        DeepLinkUtil.currentActivity.hideProgress();
        // All four checks must pass; a success with a null or empty list falls to the generic
        // error toast, and only the first batch is used.
        if (response != null && response.getSuccess() && response.getData() != null && !response.getData().isEmpty()) {
            Intent intent = new Intent(DeepLinkUtil.fragmentActivity, BatchOverviewActivity.class);
            intent.putExtra("batchOverview", new Gson().toJson(response.getData().get(0)));
            intent.putExtra("openBatchPayment", true);
            DeepLinkUtil.fragmentActivity.startActivity(intent);
        } else if (response != null && !response.getSuccess() && "Unauthorised Access".equals(response.getError().getMessage())) {
            AppUtils.moveToLogin(DeepLinkUtil.fragmentActivity);
        } else {
            Toast.makeText(DeepLinkUtil.fragmentActivity, DeepLinkUtil.fragmentActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
        }
    }
}
