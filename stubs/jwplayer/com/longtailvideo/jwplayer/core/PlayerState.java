// Stand-in for JW Player 3.x (com.longtailvideo.jwplayer:jwplayer-core, not served): the player's states.
package com.longtailvideo.jwplayer.core;

public enum PlayerState {
    IDLE, BUFFERING, PLAYING, PAUSED, COMPLETE
}
