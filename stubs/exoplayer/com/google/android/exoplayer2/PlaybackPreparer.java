// Stand-in for ExoPlayer 2.11 (not served at 2.11): what PlayerView calls when its play button is pressed on
// a player that is idle (e.g. after an error).
package com.google.android.exoplayer2;

public interface PlaybackPreparer {
    void preparePlayback();
}
