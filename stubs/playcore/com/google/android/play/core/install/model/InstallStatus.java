// Stand-in for Play Core in-app updates (not served): the progress of an update's download and install.
package com.google.android.play.core.install.model;

public final class InstallStatus {
    private InstallStatus() {
    }

    public static final int UNKNOWN = 0;
    /** Downloaded and ready to install with completeUpdate(). */
    public static final int DOWNLOADED = 11;
}
