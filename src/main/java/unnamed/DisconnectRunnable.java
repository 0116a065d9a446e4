/*
 * Records a live-chat disconnect by setting the fragment's isChatFocused flag to false when run.
 * The fragment is captured at construction and held for the runnable's lifetime.
 */
package unnamed;

import com.evdaren.physicswallah.fragments.batches.LiveChatFragment;

/**
 * The live chat's socket disconnected: sending stops until it connects again (a send meanwhile
 * asks connectSocket to reconnect).
 */
public final class DisconnectRunnable implements Runnable {
    public final LiveChatFragment fragment;

    public DisconnectRunnable(LiveChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.isChatFocused = Boolean.FALSE;
    }
}
