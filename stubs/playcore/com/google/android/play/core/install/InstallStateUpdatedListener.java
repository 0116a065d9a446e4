// Stand-in for Play Core in-app updates (not served): told of changes in an update's install progress.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
