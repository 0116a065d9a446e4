// Stand-in for ExoPlayer 2.11 (not served at 2.11): what chooses the tracks a player plays.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
