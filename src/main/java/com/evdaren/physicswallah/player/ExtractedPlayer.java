/*
 * Plays media described by the base class's extractionResponse. Recorded content becomes a
 * progressive source, which is merged with the separate audio URL when the chosen format is
 * adaptive. Live content plays its HLS manifest and falls back to recorded playback of the play
 * URL when no manifest is given. The first play starts at zero. Quality picks from the adapter
 * come back through onQualityClicked and resume at the saved position with the saved playing
 * state.
 */
package com.evdaren.physicswallah.player;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.YouTubeQualityAdapter;
import com.evdaren.physicswallah.player.base.CommonPlayerBase;
import com.evdaren.player.ExtractedFile;

import org.jetbrains.annotations.NotNull;

public class ExtractedPlayer extends CommonPlayerBase implements YouTubeQualityAdapter.YTQualityClickListener {

    /**
     * Set from the extraction response in playVideo and read only when an adaptive format needs
     * its audio merged.
     */
    public String audioUrl = null;

    public static ExtractedPlayer newInstance() {
        return new ExtractedPlayer();
    }

    /**
     * Releases any current player, builds a new one, prepares without a position reset and then
     * seeks to contentPosition.
     */
    public final void playExtractedMedia(String playUrl, Long contentPosition, boolean isAdaptiveContent) {
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
        }
        progressBar.setVisibility(View.VISIBLE);
        exoPlayer = playerManager.getMyExoPlayer().getExoPlayer();

        // On the live branch playUrl is not read, because the manifest from the response is used
        // instead.
        if (!extractionResponse.getLiveContent()) {
            if (isAdaptiveContent) {
                // adaptive formats carry video only, so the audio track is merged in
                MediaSource mediaSource = playerManager.getMyExoPlayer().getProgressiveMediaSource(playUrl);
                 MediaSource audioSource = playerManager.getMyExoPlayer().getProgressiveMediaSource(audioUrl);
                videoSource = new MergingMediaSource(mediaSource, audioSource);
            } else {
                 videoSource = playerManager.getMyExoPlayer().getProgressiveMediaSource(playUrl);
            }
        } else {
            if (!TextUtils.isEmpty(extractionResponse.getHlsManifestUrl())) {
                videoSource = playerManager.getMyExoPlayer().getHLSMediaSource(extractionResponse.getHlsManifestUrl());
            } else {
                // Clearing the live flag makes the recursive call take the recorded branch, so it
                // recurses only once and starts at zero.
                extractionResponse.setLiveContent(false);
                playExtractedMedia(extractionResponse.getPlayUrl(), 0L, false);
                return;
            }
        }
        exoPlayerView.setPlayer(exoPlayer);
        exoPlayerView.setKeepScreenOn(true);

        if (isInFullScreeen) {
            exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        } else {
            exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        }

        exoPlayer.prepare(videoSource, false, false);
        exoPlayer.addListener(this);
        exoPlayer.seekTo(contentPosition);
        // isPlaying holds the base value, which onQualityClicked copies from the old player and
        // onPlayerError forces to true.
        exoPlayer.setPlayWhenReady(isPlaying);
        if (exoPlayer == null) return;

        if (playBackSpeed != 1) {
            PlaybackParameters params = new PlaybackParameters(playBackSpeed);
            exoPlayer.setPlaybackParameters(params);
        }
        eventLogger.videoStarted(playerModel);
    }

    /**
     * Flags the error and saves the position, forcing isPlaying to true. No replay is started
     * here.
     */
    @Override
    public void onPlayerError(@NotNull ExoPlaybackException error) {
        isErrorOccurred = true;
        if (exoPlayer != null) {
            currentPosition = exoPlayer.getCurrentPosition();
            isPlaying = true;
        }
    }

    /**
     * A format in a DASH container is treated as adaptive, so its video URL is merged with
     * audioUrl; other formats play alone. The playing state and position are read from the old
     * player before playExtractedMedia releases it.
     */
    @Override
    public void onQualityClicked(ExtractedFile ytFile, int position) {
        speedLayout.setVisibility(View.GONE);
        if (exoPlayer != null) {
            isPlaying = exoPlayer.isPlaying();
            currentPosition = exoPlayer.getCurrentPosition();
        }
        playExtractedMedia(ytFile.getUrl(), currentPosition, ytFile.getFormat().isDashContainer());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listener.setInterface(this);
        setYtClickListener(this);
        playVideo();
        initCustomPlayerUi();
    }

    @Override
    public void playVideo() {
        // Without an extraction response nothing is played.
        if (extractionResponse == null) return;
        audioUrl = extractionResponse.getAudioUrl();
        if (extractionResponse.getLiveContent() && !TextUtils.isEmpty(extractionResponse.getHlsManifestUrl())) {
            playExtractedMedia(extractionResponse.getHlsManifestUrl(), 0L, false);
        } else {
            playExtractedMedia(extractionResponse.getPlayUrl(), 0L, false);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_extracted_player;
    }

    /**
     * Refresh requests are ignored for this player.
     */
    @Override
    public void refreshPlayer(boolean isRestricted) {

    }
}
