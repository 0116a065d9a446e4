// Stand-in for androidyoutubeplayer 10's YouTubePlayerView (not served at 10.x), as a FrameLayout that layouts can
// inflate. It plays nothing (there is no web player) but keeps a player's state: the player is initialised when
// the view is created and tells its listeners onReady on the main looper; loading a video goes BUFFERING, then
// PLAYING on the main looper; cueing leaves it VIDEO_CUED; play, pause and seek act on that state. As a lifecycle
// observer the view pauses the player when its host stops and releases it when the host is destroyed.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

import java.util.concurrent.CopyOnWriteArraySet;

public class YouTubePlayerView extends FrameLayout implements LifecycleEventObserver {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Player player = new Player();
    private final CopyOnWriteArraySet<YouTubePlayerFullScreenListener> fullScreenListeners = new CopyOnWriteArraySet<>();
    private final DefaultPlayerUiController playerUiController;
    private boolean fullScreen;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerUiController = new DefaultPlayerUiController(this);
        handler.post(player::initialize);
    }

    /** The player is initialised when the view is created, so turning this off afterwards changes nothing. */
    public void setEnableAutomaticInitialization(boolean enable) {
    }

    public boolean addYouTubePlayerListener(YouTubePlayerListener listener) {
        return player.addListener(listener);
    }

    public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.add(listener);
    }

    public PlayerUiController getPlayerUiController() {
        return playerUiController;
    }

    /**
     * Nothing in this stub enters full screen, so this always gives false.
     */
    public boolean isFullScreen() {
        return fullScreen;
    }

    public void exitFullScreen() {
        if (!fullScreen) return;
        fullScreen = false;
        for (YouTubePlayerFullScreenListener listener : fullScreenListeners) listener.onYouTubePlayerExitFullScreen();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            player.pause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            handler.removeCallbacksAndMessages(null);
            player.listeners.clear();
        }
    }

    /**
     * Never tells onError, onVideoDuration or onVideoLoadedFraction, which the library's player
     * reports as the video loads and plays.
     */
    private final class Player implements YouTubePlayer {
        final CopyOnWriteArraySet<YouTubePlayerListener> listeners = new CopyOnWriteArraySet<>();
        private String videoId;
        private PlayerConstants.PlayerState state = PlayerConstants.PlayerState.UNSTARTED;
        private final Runnable startPlaying = () -> setState(PlayerConstants.PlayerState.PLAYING);

        /**
         * Runs once, posted from the constructor, so only listeners added before that post runs on
         * the main looper hear onReady; the library tells onReady only after its web page has
         * loaded.
         */
        void initialize() {
            for (YouTubePlayerListener listener : listeners) listener.onReady(this);
        }

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            cueVideo(videoId, startSeconds);
            setState(PlayerConstants.PlayerState.BUFFERING);
            handler.post(startPlaying);
        }

        @Override
        public void cueVideo(String videoId, float startSeconds) {
            handler.removeCallbacks(startPlaying);
            this.videoId = videoId;
            for (YouTubePlayerListener listener : listeners) listener.onVideoId(this, videoId);
            setState(PlayerConstants.PlayerState.VIDEO_CUED);
            seekTo(startSeconds);
        }

        @Override
        public void play() {
            if (videoId != null) setState(PlayerConstants.PlayerState.PLAYING);
        }

        @Override
        public void pause() {
            handler.removeCallbacks(startPlaying);
            if (state == PlayerConstants.PlayerState.PLAYING || state == PlayerConstants.PlayerState.BUFFERING) {
                setState(PlayerConstants.PlayerState.PAUSED);
            }
        }

        @Override
        public void seekTo(float seconds) {
            // Reports the sought second at once and only here; the library's player also reports
            // the current second repeatedly while playing.
            for (YouTubePlayerListener listener : listeners) listener.onCurrentSecond(this, seconds);
        }

        @Override
        public boolean addListener(YouTubePlayerListener listener) {
            return listeners.add(listener);
        }

        @Override
        public boolean removeListener(YouTubePlayerListener listener) {
            return listeners.remove(listener);
        }

        private void setState(PlayerConstants.PlayerState state) {
            if (this.state == state) return;
            this.state = state;
            for (YouTubePlayerListener listener : listeners) listener.onStateChange(this, state);
        }
    }
}
