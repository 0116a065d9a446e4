// Stand-in for Play Core in-app updates (com.google.android.play:core, not served). There is no Play Store here,
// so it answers that no update is available (only a test may make it offer one, through setTestUpdateAvailable):
// no update flow starts, nothing downloads, and completeUpdate fails. Install-state listeners are kept but never
// called.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.CopyOnWriteArraySet;

public final class AppUpdateManager {
    private static volatile boolean testUpdateAvailable;

    private final CopyOnWriteArraySet<InstallStateUpdatedListener> listeners = new CopyOnWriteArraySet<>();

    AppUpdateManager() {
    }

    /**
     * Only for tests: true makes every later check report an available update instead of none. A test that
     * sets it must set it back to false.
     */
    public static void setTestUpdateAvailable(boolean available) {
        testUpdateAvailable = available;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        // InstallStatus is always UNKNOWN here, so a downloaded update waiting for completeUpdate
        // is never reported, as it would be by Play Core.
        return Task.forResult(new AppUpdateInfo(testUpdateAvailable ? UpdateAvailability.UPDATE_AVAILABLE
                : UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN));
    }

    /** Starts nothing and returns false: there is no Play Store to run the flow. */
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity,
                                            int requestCode) throws IntentSender.SendIntentException {
        return false;
    }

    /** Fails: no update has been downloaded. */
    public Task<Void> completeUpdate() {
        return Task.forException(new IllegalStateException("No update has been downloaded"));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }
}
