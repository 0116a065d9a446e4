// Stand-in for Play Core in-app updates (com.google.android.play:core, not served): whether an update is
// available and how far its install has got.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    /** An UpdateAvailability value. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** An InstallStatus value. */
    public int installStatus() {
        return installStatus;
    }
}
