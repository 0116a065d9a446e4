// Stand-in for ExoPlayer 2.11 (not served at 2.11): the playback speed handed to the player.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public final float speed;

    /**
     * Unlike ExoPlayer, a speed of zero or below is accepted.
     */
    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
