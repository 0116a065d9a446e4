/*
 * Lets a caller check for and dismiss an open bottom sheet or live chat.
 */
package com.evdaren.physicswallah.player.listener;

public interface ActionInterface {
    boolean isBottomSheetVisible();
    void hideBottomSheet();

    boolean isLiveChatVisible();
    void removeLiveChat();
}
