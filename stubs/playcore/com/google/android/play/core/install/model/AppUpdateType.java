// Stand-in for Play Core in-app updates (com.google.android.play:core, not served): the kinds of update flow.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    private AppUpdateType() {
    }

    /** Downloads in the background while the app stays usable; completeUpdate() installs it. */
    public static final int FLEXIBLE = 0;
    /** A full-screen flow that blocks the app until the update is installed. */
    public static final int IMMEDIATE = 1;
}
