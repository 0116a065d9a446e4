// Stand-in for ExoPlayer 2.11 (not served at 2.11): the player interface, its states and the listener the
// app's player screens implement.
package com.google.android.exoplayer2;

public interface Player {
    /** No media is prepared, or the player was stopped. */
    int STATE_IDLE = 1;
    /** Media is prepared but not yet playable from the current position. */
    int STATE_BUFFERING = 2;
    /** Playable from the current position; it plays if playWhenReady is set. */
    int STATE_READY = 3;
    /** The end of the media was reached. */
    int STATE_ENDED = 4;

    /** Told of the player's changes on the thread that created the player. */
    interface EventListener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }
    }

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    boolean isPlaying();

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    void stop();

    void release();
}
