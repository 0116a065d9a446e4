/*
 * Handles the store lookup result for a package, either opening the BuyStore screen or reporting
 * why it cannot. It works through the activity held in the static
 * NotificationActions.fragmentActivity and casts it to BaseTestActivity to hide progress, so that
 * field must hold such an activity before a result arrives. One shared instance serves every call
 * because the observer keeps no state of its own.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.response.StoreDetailResponse;
import com.evdaren.physicswallah.activity.offers.BuyStore;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.NotificationActions;

import xyz.evdaren.physicswala.R;

public final class StoreBuyObserver implements Observer {
    public static final StoreBuyObserver INSTANCE = new StoreBuyObserver();

    @Override
    public final void onChanged(Object obj) {
        StoreDetailResponse storeDetailResponse = (StoreDetailResponse) obj;
        int i = R.string.error_response;
        // A null result means the request failed outright, so progress is hidden and the generic
        // error string is shown.
        if (storeDetailResponse == null) {
            ((BaseTestActivity) NotificationActions.fragmentActivity).hideProgress();
            Toast.makeText(NotificationActions.fragmentActivity, i, Toast.LENGTH_SHORT).show();
        } else if (storeDetailResponse.getSuccess()) {
            if (storeDetailResponse.getData() != null) {
                ((BaseTestActivity) NotificationActions.fragmentActivity).hideProgress();
                Intent intent = new Intent(NotificationActions.fragmentActivity, BuyStore.class);
                // The extras tell BuyStore it was opened from the test series flow for a package,
                // and pass the store data as JSON produced by Gson.
                intent.putExtra("AppStartingModule", "testSeries");
                intent.putExtra("storeType", "PACKAGE");
                intent.putExtra("storeData", new Gson().toJson(storeDetailResponse.getData()));
                NotificationActions.fragmentActivity.startActivity(intent);
                return;
            }
            ((BaseTestActivity) NotificationActions.fragmentActivity).hideProgress();
            Toast.makeText(NotificationActions.fragmentActivity, "Item not available in store", Toast.LENGTH_SHORT).show();
        } else {
            ((BaseTestActivity) NotificationActions.fragmentActivity).hideProgress();
            // "No package found" shows the not-available toast, and an unauthorised error goes to
            // login; any other error only hides progress.
            if (storeDetailResponse.getError().getMessage().equals("No package found")) {
                Toast.makeText(NotificationActions.fragmentActivity, "Item not available in store", Toast.LENGTH_SHORT).show();
            } else if (ErrorMessage.matches(storeDetailResponse, "Unauthorised Access")) {
                AppUtils.moveToLogin(NotificationActions.fragmentActivity);
            }
        }
    }
}
