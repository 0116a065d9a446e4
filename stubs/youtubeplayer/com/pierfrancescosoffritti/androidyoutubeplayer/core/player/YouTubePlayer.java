// Stand-in for androidyoutubeplayer 10 (not served at 10.x): the player handed to listeners once ready.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

/**
 * The library's player also has mute, unMute and setVolume; this stub lacks them.
 */
public interface YouTubePlayer {
    /** Loads the video and plays it from startSeconds. */
    void loadVideo(String videoId, float startSeconds);

    /** Loads the video without playing it. */
    void cueVideo(String videoId, float startSeconds);

    void play();

    void pause();

    void seekTo(float seconds);

    boolean addListener(YouTubePlayerListener listener);

    boolean removeListener(YouTubePlayerListener listener);
}
