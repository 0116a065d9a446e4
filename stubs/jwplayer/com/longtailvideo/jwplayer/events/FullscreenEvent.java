// Stand-in for JW Player 3.x (not served): sent when the player enters or leaves full screen.
package com.longtailvideo.jwplayer.events;

public final class FullscreenEvent {
    private final boolean fullscreen;

    public FullscreenEvent(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public boolean getFullscreen() {
        return fullscreen;
    }
}
