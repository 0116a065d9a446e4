/*
 * Commands a player fragment accepts: pause, leave full screen, release data, refresh playback.
 */
package com.evdaren.physicswallah.player.listener;

public interface BaseFragmentInterface {

    void pauseVideo();

    boolean isInFullScreen();

    void exitFullScreen();

    void releaseData();

    void refreshPlayer(boolean shouldPlay);

    boolean isRestrictedDialogShowing();
}
