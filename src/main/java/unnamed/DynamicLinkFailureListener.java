/*
 * Failure callback for the dynamic-link task. It logs the exception as a warning and still routes
 * the user, so a failed lookup ends in routing just as a success does.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.evdaren.physicswallah.activity.SplashActivity;

/**
 * SplashActivity's dynamic-link lookup failed: the user is routed with the values already taken
 * from the intent.
 */
public final class DynamicLinkFailureListener implements OnFailureListener {
    public final SplashActivity activity;

    public DynamicLinkFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.w("DynamicLink", "getDynamicLink:onFailure", e);
        activity.routeUser();
    }
}
