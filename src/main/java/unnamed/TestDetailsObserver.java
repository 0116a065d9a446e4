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
 * A shared link to a paid test: its test series package opens in the store. Works through
 * DeepLinkUtil's static fields (StoreBuyObserver does the same for notifications).
 */
public final class TestDetailsObserver implements Observer<StoreDetailResponse> {
    public static final TestDetailsObserver INSTANCE = new TestDetailsObserver();

    @Override
    public final void onChanged(StoreDetailResponse response) {
        DeepLinkUtil.currentActivity.hideProgress();
        if (response == null) {
            Toast.makeText(DeepLinkUtil.fragmentActivity, R.string.error_response, Toast.LENGTH_SHORT).show();
        } else if (response.getSuccess() && response.getData() != null) {
            Intent intent = new Intent(DeepLinkUtil.fragmentActivity, BuyStore.class);
            intent.putExtra("AppStartingModule", "testSeries");
            intent.putExtra("storeType", "PACKAGE");
            intent.putExtra("storeData", new Gson().toJson(response.getData()));
            DeepLinkUtil.fragmentActivity.startActivity(intent);
        } else if (response.getSuccess() || "No package found".equals(response.getError().getMessage())) {
            Toast.makeText(DeepLinkUtil.fragmentActivity, "Item not available in store", Toast.LENGTH_SHORT).show();
        } else if ("Unauthorised Access".equals(response.getError().getMessage())) {
            AppUtils.moveToLogin(DeepLinkUtil.fragmentActivity);
        }
    }
}
