// Stand-in for androidyoutubeplayer 10 (com.pierfrancescosoffritti.androidyoutubeplayer:core 10.x, not served;
// 12.1.0 lacks the 10.x classes the app uses): the values a YouTubePlayer reports.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public final class PlayerConstants {
    private PlayerConstants() {
    }

    public enum PlayerState {
        UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
    }

    /**
     * Only UNKNOWN here, unlike the library's full list of qualities.
     */
    public enum PlaybackQuality {
        UNKNOWN
    }

    public enum PlaybackRate {
        UNKNOWN
    }

    public enum PlayerError {
        UNKNOWN
    }
}
