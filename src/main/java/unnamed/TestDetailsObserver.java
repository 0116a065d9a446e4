/*
 * Shared stateless observer that works on DeepLinkUtil's static activity fields instead of its
 * own, so those fields must be set before the result arrives.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.evdaren.network.response.StoreDetailResponse;
import com.evdaren.physicswallah.activity.offers.BuyStore;
import com.evdaren.physicswallah.player.utils.DeepLinkUtil;
import com.evdaren.physicswallah.utils.AppUtils;

import xyz.evdaren.physicswala.R;

/**
 * The store package of a test opened from a link (DeepLinkUtil): the package opens in BuyStore,
 * as StoreBuyObserver does for a notification.
 */
public final class TestDetailsObserver implements Observer<StoreDetailResponse> {
    public static final TestDetailsObserver INSTANCE = new TestDetailsObserver();

    @Override
    public void onChanged(StoreDetailResponse response) {
        // The progress indicator is hidden on every outcome.
        DeepLinkUtil.currentActivity.hideProgress();
        if (response == null) {
            Toast.makeText(DeepLinkUtil.fragmentActivity, R.string.error_response, Toast.LENGTH_SHORT).show();
        } else if (response.getSuccess() && response.getData() != null) {
            // Needs both success and non-null data. A success with null data falls through to the
            // "not available" toast.
            Intent intent = new Intent(DeepLinkUtil.fragmentActivity, BuyStore.class);
            // Extras: module "testSeries", store type "PACKAGE", and the package as Gson JSON.
            intent.putExtra("AppStartingModule", "testSeries");
            intent.putExtra("storeType", "PACKAGE");
            intent.putExtra("storeData", new Gson().toJson(response.getData()));
            DeepLinkUtil.fragmentActivity.startActivity(intent);
        } else if (response.getSuccess() || response.getError().getMessage().equals("No package found")) {
            // Reached on success with null data, or on the error "No package found". In every
            // other case getError() must be non-null here.
            Toast.makeText(DeepLinkUtil.fragmentActivity, "Item not available in store", Toast.LENGTH_SHORT).show();
        } else if (response.getError().getMessage().equals("Unauthorised Access")) {
            // "Unauthorised Access" goes to login. Any other error message shows nothing.
            AppUtils.moveToLogin(DeepLinkUtil.fragmentActivity);
        }
    }
}
