// Stand-in for Play Core in-app updates (not served): a change in an update's install progress. With no update
// available the stand-in reports none.
package com.google.android.play.core.install;

public final class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    /** An InstallStatus value. */
    public int installStatus() {
        return installStatus;
    }
}
