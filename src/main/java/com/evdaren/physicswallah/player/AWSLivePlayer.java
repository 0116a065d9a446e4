/*
 * Plays an HLS stream from the player model's URL. When the model has both a start and an end
 * time, playVideo turns them into epoch seconds and appends them as query parameters, with only
 * the start for live content. Each playVideo call releases any existing player, gets a new one
 * from the player manager, then restores the resize mode and speed, and for recorded content the
 * saved position. Errors and refreshes both save the position in the shared base field
 * currentPosition so the next playVideo resumes from it.
 */
package com.evdaren.physicswallah.player;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.player.base.CommonPlayerBase;
import com.evdaren.physicswallah.utils.DateTimeConvert;

public class AWSLivePlayer extends CommonPlayerBase {

    /**
     * Saves the position and forces isPlaying to true, so the next playVideo starts with playback
     * running. isErrorOccurred is set even when no player exists.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if (exoPlayer != null) {
            currentPosition = exoPlayer.getCurrentPosition();
            isPlaying = true;
        }
        isErrorOccurred = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listener.setInterface(this);
        playVideo();
        initCustomPlayerUi();
    }

    @Override
    public void playVideo() {
        String playerUrl = playerModel.getVideoUrl();
        // Both times must be non-empty, otherwise the URL plays unchanged. The integer division
        // turns milliseconds into whole seconds, so 1,500,000,000,999 ms becomes start=1500000000.
        if (!TextUtils.isEmpty(playerModel.getVideoStartTime()) &&!TextUtils.isEmpty(playerModel.getVideoEndTime())){
            long startTime = DateTimeConvert.getDateTimeInMs(playerModel.getVideoStartTime()) / 1000;
            long endTime = DateTimeConvert.getDateTimeInMs(playerModel.getVideoEndTime()) / 1000;
            // Live URLs get only ?start=S, while recorded ones get ?start=S&end=E.
            if (playerModel.getLive())
                playerUrl += "?start=" + startTime;
            else {
                playerUrl += "?start=" + startTime + "&end=" + endTime;
            }
        }
        playerModel.setVideoUrl(playerUrl);
        videoSource = playerManager.getMyExoPlayer().getHLSMediaSource(playerModel.getVideoUrl());
        String videoId = playerModel.getVideoUrl();
        // The source and position are captured before the old player is stopped and released
        // below.
        MediaSource finalSource = videoSource;
        Long finalContentPosition = currentPosition;
        if (exoPlayer != null){
            exoPlayer.stop();
            exoPlayer.release();
        }
        try {
            exoPlayer = playerManager.getMyExoPlayer().getExoPlayer();
            if (isInFullScreeen) {
                exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            } else {
                exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            }
            exoPlayerView.setPlayer(exoPlayer);
            exoPlayerView.setKeepScreenOn(true);
            exoPlayer.prepare(finalSource, true, false);
            exoPlayer.setPlayWhenReady(isPlaying);
            // Live streams skip the seek and stay at the default position that prepare resets to.
            if(!playerModel.getLive())
                exoPlayer.seekTo(finalContentPosition);
            exoPlayer.addListener(this);
            exoPlayerView.setShutterBackgroundColor(Color.TRANSPARENT);
            if (playBackSpeed != 1) {
                PlaybackParameters params = new PlaybackParameters(playBackSpeed);
                exoPlayer.setPlaybackParameters(params);
            }
            eventLogger.videoStarted(playerModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.aws_live_player;
    }

    @Override
    public void refreshPlayer(boolean isRestricted) {
        // isRefreshNeeded is not used here. The position is saved and playback rebuilt on the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (exoPlayer != null) {
                    currentPosition = exoPlayer.getCurrentPosition();
                }
                playVideo();
            }
        });
    }
}
