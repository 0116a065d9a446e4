// Stand-in for ExoPlayer 2.11 (not served at 2.11): the base of SimpleExoPlayer, with the callback form in
// which it tells its listeners of a change.
package com.google.android.exoplayer2;

public abstract class BasePlayer implements Player {

    /** One notification, run once for each listener. */
    public interface ListenerInvocation {
        void invokeListener(Player.EventListener listener);
    }

    @Override
    public final boolean isPlaying() {
        // Unlike ExoPlayer, no playback suppression reason is checked.
        return getPlaybackState() == STATE_READY && getPlayWhenReady();
    }
}
