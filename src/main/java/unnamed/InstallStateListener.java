/*
 * Watches flexible in-app update progress for MainActivity. At the downloaded state it reveals the
 * update banner with install wording, then unregisters itself so the banner is set only once.
 */
package unnamed;

import android.view.View;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.evdaren.physicswallah.activity.MainActivity;

/**
 * MainActivity's flexible-update progress: once the update is downloaded the banner offers
 * "Install" (startFlexibleUpdate then completes it) and this listener is removed.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // 11: InstallStatus.DOWNLOADED
        if (state.installStatus() == 11) {
            activity.updateRl.setVisibility(View.VISIBLE);
            activity.updateTextTv.setText("Update Downloaded");
            activity.updateBtnTv.setText("Install");
            // Unregistering from inside the callback means later install states no longer reach
            // this listener.
            activity.appUpdateManager.unregisterListener(this);
        }
    }
}
