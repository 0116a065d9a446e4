/*
 * Fetches the Firebase messaging token, stores it and the instance id on the login manager, and
 * sends both to the server through the view model. The result of that request is observed on the
 * activity's lifecycle. If the token fetch fails, a warning is logged and nothing is stored or
 * sent.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evdaren.network.models.DeviceTokenPayload;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.viewmodel.LoginViewModel;

public class FcmTokenRegistrar implements Runnable {

    public final MainActivity activity;
    public final LoginViewModel model;

    @Override
    public void run() {
        // The listener runs when the token task finishes, not during run itself.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w("FCM_TOKEN", "Fetching FCM registration token failed", task.getException());
                    return;
                }
                String s = task.getResult();
                activity.networkManager.getLoginManager().setFCMToken(s);
                Log.d("instanceId", FirebaseInstanceId.getInstance().getId());
                activity.networkManager.getLoginManager().setFCMInstanceId(FirebaseInstanceId.getInstance().getId());
                // The payload reads the token and the id back from the login manager, so both
                // setters must run first; "android" names the platform.
                DeviceTokenPayload deviceTokenPayload = new DeviceTokenPayload(activity.networkManager.getLoginManager().getFCMToken(), activity.networkManager.getLoginManager().getFCMInstanceId(), "android");
                model.updateUserDeviceToken(deviceTokenPayload).observe((LifecycleOwner) activity.activity, new AnnouncementsObserver(FcmTokenRegistrar.this));
            }
        });
    }

    public FcmTokenRegistrar(final MainActivity activity, final LoginViewModel model) {
        this.activity = activity;
        this.model = model;
    }
}
