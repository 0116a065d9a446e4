/*
 * Plays a video with ExoPlayer, using a downloaded local MP4 in place of streaming HLS from the
 * model's URL when one exists. onViewCreated registers the screen with its listener, then
 * playVideo chooses the source and prepareExoPlayer builds a fresh player that restores position,
 * play state, resize mode and speed. onPlayerError records position and play state so that a later
 * refreshPlayer can rebuild the player at the same point.
 */
package com.evdaren.physicswallah.player;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.models.DownloadModel;
import com.evdaren.network.utils.FileUtils;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.player.base.CommonPlayerBase;

import java.io.File;

public class VimeoPlayer extends CommonPlayerBase {

    public final void prepareExoPlayer(MediaSource mediaSource, Long seekTo) {
        // The previous player is stopped and released before a new one is fetched, so two players
        // never hold the view at once.
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
        }
        try {
            exoPlayer = playerManager.getMyExoPlayer().getExoPlayer();

            // Fullscreen fits the whole frame; otherwise the video fills the view and may be
            // cropped.
            if (isInFullScreeen) exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            else exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

            exoPlayerView.setPlayer(exoPlayer);
            exoPlayerView.setKeepScreenOn(true);
            // Prepares with position reset and state kept; the seek that follows restores the
            // saved position.
            exoPlayer.prepare(mediaSource, true, false);
            exoPlayer.setPlayWhenReady(isPlaying);
            exoPlayer.seekTo(seekTo);
            exoPlayer.addListener(this);
            exoPlayerView.setShutterBackgroundColor(Color.TRANSPARENT);
            // Speed is applied only when it differs from normal, so 1.5 becomes
            // PlaybackParameters(1.5) while 1.0 keeps the defaults.
            if (playBackSpeed != 1.0F) {
                PlaybackParameters playbackParameter = new PlaybackParameters(playBackSpeed);
                exoPlayer.setPlaybackParameters(playbackParameter);
            }
            eventLogger.videoStarted(playerModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.vimeo_player;
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // Saves the position and forces isPlaying so the next prepare resumes playing from that
        // point.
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
        // Looks up a download entry keyed by the model's video id; null means there is no
        // download.
        downloadModel = networkManager.getLoginManager().getDownloadItem(playerModel.getVideoId());
        if (downloadModel != null)
            FileDownloadManager.getRequestId(downloadModel.getUrl(), downloadModel.getDirPath(),downloadModel.getFileName());

        // downloading files path
        String path = FileUtils.getExternalStorageFile(activity) +"/"+ playerModel.getVideoId() +".mp4";

        // The external path comes first; the internal path is used only if that file is missing
        // and the entry is marked DOWNLOADED.
        if (!FileUtils.checkIfFileExist(path) && downloadModel != null && downloadModel.getStatus().equals(FileDownloadManager.DownloadState.DOWNLOADED))
            path = FileUtils.getInternalStorageFile(activity) +"/"+ playerModel.getVideoId() +".mp4";

        FileUtils.checkIfFileExist(path);

        // Local playback needs both the file on disk and a DOWNLOADED entry; otherwise it streams
        // HLS, and both branches resume at currentPosition.
        if (FileUtils.checkIfFileExist(path) && downloadModel != null &&  downloadModel.getStatus().equals(FileDownloadManager.DownloadState.DOWNLOADED)){
            Uri uri = Uri.fromFile(new File(path));
            videoSource = playerManager.getMyExoPlayer().getLocalMediaSource(uri, activity);
            prepareExoPlayer(videoSource, currentPosition);
            return;
        }
        videoSource = playerManager.getMyExoPlayer().getHLSMediaSource(playerModel.getVideoUrl());
        playerModel.getVideoUrl();
        prepareExoPlayer(videoSource, currentPosition);
    }

    @Override
    public void refreshPlayer(boolean landscape) {
        // Runs on the UI thread, reading the position before playVideo replaces the player; the
        // landscape argument is not used.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (exoPlayer != null) currentPosition = exoPlayer.getCurrentPosition();
                playVideo();
            }
        });
    }
}
