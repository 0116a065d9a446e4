// Stand-in for ExoPlayer 2.11's SimpleExoPlayer (not served at 2.11; 2.19.1 lacks the 2.11 API the app uses).
// It renders nothing and reads no media, but keeps a player's state: the media source set, playWhenReady,
// the playback state (prepare -> BUFFERING, then READY on the player's looper), a position that advances
// with elapsed time while playing (times the speed) and the speed. Listeners are told of each change. The
// selected track is kept by the DefaultTrackSelector the player was built with.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer extends BasePlayer {

    private final Handler handler;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private PlaybackParameters playbackParameters = new PlaybackParameters(1f);
    /** The position at positionUpdateTimeMs; it advances from there while playing. */
    private long positionMs;
    private long positionUpdateTimeMs = SystemClock.elapsedRealtime();
    private boolean released;

    SimpleExoPlayer() {
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    /**
     * Sets the media and starts loading it: BUFFERING now, READY once the player's looper runs. There is no
     * other state to reset, so resetState changes nothing here.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) return;
        handler.removeCallbacksAndMessages(null);
        syncPosition();
        if (resetPosition) positionMs = 0;
        this.mediaSource = mediaSource;
        setState(STATE_BUFFERING);
        handler.post(() -> setState(STATE_READY));
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) return;
        syncPosition();
        this.playWhenReady = playWhenReady;
        notifyListeners(listener -> listener.onPlayerStateChanged(this.playWhenReady, playbackState));
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    /** A seek in prepared media buffers again before it is READY at the new position. */
    @Override
    public void seekTo(long positionMs) {
        if (released) return;
        this.positionMs = Math.max(0, positionMs);
        positionUpdateTimeMs = SystemClock.elapsedRealtime();
        if (playbackState != STATE_IDLE) {
            handler.removeCallbacksAndMessages(null);
            setState(STATE_BUFFERING);
            handler.post(() -> setState(STATE_READY));
        }
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) return positionMs;
        long elapsed = SystemClock.elapsedRealtime() - positionUpdateTimeMs;
        return positionMs + (long) (elapsed * playbackParameters.speed);
    }

    /** No media is read, so the duration is never known. */
    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    /** Nothing is decoded, so there is no current video format. */
    public Format getVideoFormat() {
        return null;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (released) return;
        syncPosition();
        PlaybackParameters parameters = playbackParameters != null ? playbackParameters : new PlaybackParameters(1f);
        this.playbackParameters = parameters;
        // Listeners hear every call, even one that repeats the current speed, whereas ExoPlayer
        // returns early on equal parameters.
        notifyListeners(listener -> listener.onPlaybackParametersChanged(parameters));
    }

    /** Releases the media and goes IDLE, keeping the position; prepare must be called again to play. */
    @Override
    public void stop() {
        if (released) return;
        handler.removeCallbacksAndMessages(null);
        syncPosition();
        mediaSource = null;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
        released = true;
    }

    private void syncPosition() {
        positionMs = getCurrentPosition();
        positionUpdateTimeMs = SystemClock.elapsedRealtime();
    }

    private void setState(int state) {
        if (playbackState == state) return;
        syncPosition();
        playbackState = state;
        notifyListeners(listener -> listener.onPlayerStateChanged(playWhenReady, state));
    }

    private void notifyListeners(ListenerInvocation invocation) {
        for (EventListener listener : listeners) {
            invocation.invokeListener(listener);
        }
    }
}
