// Stand-in for ExoPlayer 2.11 (not served at 2.11): a selection of tracks and the factory that makes them.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
