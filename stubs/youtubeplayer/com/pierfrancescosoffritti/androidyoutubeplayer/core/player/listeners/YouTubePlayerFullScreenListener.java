// Stand-in for androidyoutubeplayer 10 (not served at 10.x): told when a YouTubePlayerView enters or leaves full
// screen.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

public interface YouTubePlayerFullScreenListener {
    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
