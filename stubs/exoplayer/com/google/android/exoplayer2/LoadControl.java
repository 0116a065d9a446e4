// Stand-in for ExoPlayer 2.11 (not served at 2.11): the buffering policy of a player.
package com.google.android.exoplayer2;

public interface LoadControl {
}
