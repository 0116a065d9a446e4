// Stand-in for ExoPlayer 2.11 (not served at 2.11): what builds a player's renderers. The stand-in player
// renders nothing.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
