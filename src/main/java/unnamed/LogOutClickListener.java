/*
 * A dialog click listener dispatched by kind; the only constructor builds kind 0 with a
 * MainActivity target. On click it passes the device's FCM token to the view model's logout and
 * observes the answer with ScreenResponseObserver under the activity's lifecycle.
 */
package unnamed;

import android.content.DialogInterface;

import com.evdaren.physicswallah.activity.MainActivity;

/**
 * Dialog button listener group. For MainActivity it is the "Log Out" button of the drawer's
 * confirmation dialog: it signs this device out, and ScreenResponseObserver clears the stored
 * session and opens login once the server confirms.
 */
public final class LogOutClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public LogOutClickListener(MainActivity mainActivity) {
        this.kind = 0;
        this.target = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button wired to this listener starts the logout.
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                // The device is known to the server by its FCM token (FcmTokenRegistrar).
                mainActivity.extrasViewModel.logout(mainActivity.networkManager.getLoginManager().getFCMToken())
                        .observe(mainActivity, new ScreenResponseObserver(mainActivity));
                return;
            }
        }
    }
}
