/*
 * Success callback for the dynamic-link task. It holds the activity, overwrites its uriType and
 * uriData when a link is present, and calls routeUser in every case.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.evdaren.physicswallah.activity.SplashActivity;
import com.evdaren.physicswallah.utils.AppUtils;

/**
 * SplashActivity's dynamic-link lookup: a link found in the intent replaces the type and data
 * taken from the intent's own URI, then the user is routed.
 */
public final class DynamicLinkSuccessListener implements OnSuccessListener<PendingDynamicLinkData> {
    public final SplashActivity activity;

    public DynamicLinkSuccessListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PendingDynamicLinkData data) {
        // A successful task may carry no data, or data without a link; either way the
        // intent-derived values stay.
        if (data != null && data.getLink() != null) {
            activity.uriType = AppUtils.getUriType(data.getLink().toString());
            activity.uriData = AppUtils.getUriData(data.getLink().toString());
        }
        activity.routeUser();
    }
}
