/*
 * Stateless observer; one INSTANCE serves every call.
 */
package unnamed;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.evdaren.network.response.SuccessResponse;

/**
 * Result of the one-time reward for completing the profile. The new wallet balance arrives with
 * the profile update that follows, so only the outcome is logged.
 */
public final class RewardPointObserver implements Observer<SuccessResponse> {
    public static final RewardPointObserver INSTANCE = new RewardPointObserver();

    @Override
    public void onChanged(SuccessResponse response) {
        // Success logs a fixed line. A failure with an error logs its message. A null response, or
        // a failure without an error, logs nothing.
        if (response != null && response.getSuccess()) {
            Log.d("RewardPoint", "reward points added");
        } else if (response != null && response.getError() != null) {
            Log.d("RewardPoint", response.getError().getMessage());
        }
    }
}
