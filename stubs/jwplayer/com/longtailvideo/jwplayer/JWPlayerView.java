// Stand-in for JW Player 3.x's JWPlayerView (com.longtailvideo.jwplayer:jwplayer-core, not served), as a
// FrameLayout that layouts can inflate. It renders nothing but keeps a player's state: the config set up, the
// player state (IDLE, PLAYING, PAUSED), a position that advances with elapsed time while playing, and full
// screen; it tells its listeners when it is ready (after setup, on the main looper), plays, pauses and changes
// full screen.
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.ReadyEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

import java.util.concurrent.CopyOnWriteArrayList;

public class JWPlayerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<VideoPlayerEvents.OnReadyListener> readyListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoPlayerEvents.OnPlayListener> playListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoPlayerEvents.OnPauseListener> pauseListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoPlayerEvents.OnFullscreenListener> fullscreenListeners =
            new CopyOnWriteArrayList<>();

    private PlayerConfig config;
    private PlayerState state = PlayerState.IDLE;
    private boolean fullscreen;
    /** Seconds, at positionUpdateTimeMs; it advances from there while playing. */
    private double position;
    private long positionUpdateTimeMs;

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnReadyListener(VideoPlayerEvents.OnReadyListener listener) {
        readyListeners.add(listener);
    }

    public void addOnPlayListener(VideoPlayerEvents.OnPlayListener listener) {
        playListeners.add(listener);
    }

    public void addOnPauseListener(VideoPlayerEvents.OnPauseListener listener) {
        pauseListeners.add(listener);
    }

    public void addOnFullscreenListener(VideoPlayerEvents.OnFullscreenListener listener) {
        fullscreenListeners.add(listener);
    }

    /** Loads the config in place of any earlier one; the player is IDLE until played. */
    public void setup(PlayerConfig config) {
        handler.removeCallbacksAndMessages(null);
        this.config = config;
        state = PlayerState.IDLE;
        position = 0;
        handler.post(() -> {
            for (VideoPlayerEvents.OnReadyListener listener : readyListeners) listener.onReady(new ReadyEvent());
        });
    }

    public PlayerState getState() {
        return state;
    }

    /** Plays the config set up; does nothing before setup. */
    public void play() {
        if (config == null || state == PlayerState.PLAYING) return;
        PlayerState oldState = state;
        positionUpdateTimeMs = SystemClock.elapsedRealtime();
        state = PlayerState.PLAYING;
        for (VideoPlayerEvents.OnPlayListener listener : playListeners) listener.onPlay(new PlayEvent(oldState));
    }

    private void pause() {
        if (state != PlayerState.PLAYING) return;
        position = getPosition();
        state = PlayerState.PAUSED;
        for (VideoPlayerEvents.OnPauseListener listener : pauseListeners) {
            listener.onPause(new PauseEvent(PlayerState.PLAYING));
        }
    }

    /** The position in seconds. */
    public double getPosition() {
        if (state != PlayerState.PLAYING) return position;
        // No media is decoded, so the position is wall-clock time since play or seek, and it never
        // stops at the end of a file as JW Player's does.
        return position + (SystemClock.elapsedRealtime() - positionUpdateTimeMs) / 1000.0;
    }

    /** Moves to this position in seconds; does nothing before setup. */
    public void seek(double position) {
        if (config == null) return;
        this.position = Math.max(0, position);
        positionUpdateTimeMs = SystemClock.elapsedRealtime();
    }

    public boolean getFullscreen() {
        return fullscreen;
    }

    /**
     * allowRotation is ignored; in JW Player it lets the player rotate the screen on entering full
     * screen.
     */
    public void setFullscreen(boolean fullscreen, boolean allowRotation) {
        if (this.fullscreen == fullscreen) return;
        this.fullscreen = fullscreen;
        for (VideoPlayerEvents.OnFullscreenListener listener : fullscreenListeners) {
            listener.onFullscreen(new FullscreenEvent(fullscreen));
        }
    }

    /** The host's lifecycle: playback pauses with the host and ends when it is destroyed. */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
        pause();
    }

    public void onStop() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        config = null;
        state = PlayerState.IDLE;
    }
}
