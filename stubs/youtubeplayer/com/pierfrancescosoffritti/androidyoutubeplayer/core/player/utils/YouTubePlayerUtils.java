// Stand-in for androidyoutubeplayer 10 (not served at 10.x): loads a video when the host is resumed, otherwise
// only cues it, so that playback does not start in the background.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils;

import androidx.lifecycle.Lifecycle;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class YouTubePlayerUtils {
    private YouTubePlayerUtils() {
    }

    public static void loadOrCueVideo(YouTubePlayer youTubePlayer, Lifecycle lifecycle, String videoId,
                                      float startSeconds) {
        if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
            youTubePlayer.loadVideo(videoId, startSeconds);
        } else {
            youTubePlayer.cueVideo(videoId, startSeconds);
        }
    }
}
