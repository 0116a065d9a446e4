// Stand-in for Play Core in-app updates (not served): whether an update is available.
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    private UpdateAvailability() {
    }

    public static final int UNKNOWN = 0;
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    /** An update flow the app started is still in progress. */
    public static final int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;
}
