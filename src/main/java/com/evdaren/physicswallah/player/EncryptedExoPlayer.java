/*
 * Plays a video through the player manager's secure player, either from a finished download or
 * from its remote URL. playVideo looks up the download record by video id and collects the
 * downloaded quality paths. When at least one exists and the status is DOWNLOADED, it starts a
 * LocalServer2 over internal storage and plays the first path through localhost; otherwise it
 * plays the model's URL. Both routes end in playSecureMedia, which replaces the player and resumes
 * at the shared currentPosition. refreshPlayer waits while the activity is paused, marking
 * isRefreshNeeded instead.
 */
package com.evdaren.physicswallah.player;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.utils.FileUtils;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.player.base.CommonPlayerBase;
import com.evdaren.physicswallah.player.utils.LocalServer2;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EncryptedExoPlayer extends CommonPlayerBase {

    /**
     * Kept so refreshPlayer can close its connections. A new server is created on each playVideo
     * that plays a download.
     */
    public LocalServer2 localServer;

    /**
     * Playing video by EncExoPlayer factory
     *
     * @param url address of the media to play
     */
    public final void playSecureMedia(String url) {
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
        }
        try {
            exoPlayer = playerManager.getMySecurePlayer().getSecureExoPlayer();
            videoSource = playerManager.getMySecurePlayer().getSecureMediaSource(url);

            if (isInFullScreeen) {
                exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            } else {
                exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            }
            exoPlayerView.setPlayer(exoPlayer);
            exoPlayerView.setKeepScreenOn(true);
            // The source is prepared without a position reset and then seeked to currentPosition,
            // so refreshes and error recovery resume where playback was.
            exoPlayer.prepare(videoSource, false, false);
            exoPlayer.setPlayWhenReady(isPlaying);
            exoPlayer.seekTo(currentPosition);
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

    /**
     * Saves the position and forces isPlaying to true first. A source error caused by EOFException
     * hides the spinner, shows a toast and returns without setting isErrorOccurred. Other source
     * errors log and set the flag, while renderer and unexpected errors are only logged.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if (exoPlayer != null) {
            isPlaying = true;
            currentPosition = exoPlayer.getCurrentPosition();
        }
        switch (error.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                if (error.getCause() instanceof EOFException) {
                    progressBar.setVisibility(View.GONE);
                    // show toast on screen that we are facing some problem
                    Toast.makeText(activity, "We are getting an exception, Download again after some time", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.e("data", "TYPE_SOURCE: " + error.getSourceException().getMessage());
                isErrorOccurred = true;
                break;

            case ExoPlaybackException.TYPE_RENDERER:
                Log.e("data", "TYPE_RENDERER: " + error.getRendererException().getMessage());
                break;
            case ExoPlaybackException.TYPE_UNEXPECTED:
                Log.e("data", "TYPE_UNEXPECTED: " + error.getUnexpectedException().getMessage());
                break;
        }
    }

    /**
     * Downloaded quality paths for the current video. Each entry is appended directly to the local
     * server address, and the list is rebuilt empty on every playVideo.
     */
    public List<String> qualities;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listener.setInterface(this);
        playVideo();
        initCustomPlayerUi();
        exoPlayerView.setControllerVisibilityListener(this);
    }

    @Override
    public void playVideo() {
        // A null record means nothing is downloaded for this video, so qualities stays empty and
        // the remote URL is played.
        downloadModel = networkManager.getLoginManager()
                .getDownloadItem(playerModel.getVideoId());
        qualities = new ArrayList<>();
        if (downloadModel != null) {
            FileDownloadManager.getRequestId(downloadModel.getUrl(),
                    downloadModel.getDirPath(), downloadModel.getFileName());
            qualities = FileUtils.getQualitiesOfDownloadedFiles
                    (FileUtils.getInternalStorageFile(activity), playerModel.getVideoId(),
                            downloadModel.getQuality());
        }
        // A download in any status other than DOWNLOADED, or with no quality files found, streams
        // from the remote URL instead.
        if (qualities.size() != 0 && downloadModel != null && downloadModel
                .getStatus().equals(FileDownloadManager.DownloadState.DOWNLOADED)) {

            // downloaded files are served to the player through a local HTTP server
            localServer = new LocalServer2(8090, new File(FileUtils.getInternalStorageFile(activity)));
            // A failed start is only logged, and the localhost URL is still played afterwards.
            try {
                localServer.start();
                Log.d("SERVER", "RUNNING");

            } catch (IOException e) {
                Log.e("data", "server :" + e.getMessage());
                e.printStackTrace();
            } catch (Exception e) {
                Log.e("data", "server :" + e.getMessage());
                e.printStackTrace();
            }
            boolean bool = localServer.isAlive();
            if (!qualities.isEmpty()) {
                // Only the first quality is played. The port in this URL matches the one the
                // server was created with.
                playSecureMedia("http://localhost:8090" + qualities.get(0));
            }
        } else {
            playSecureMedia(playerModel.getVideoUrl());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.encrypted_exo_player;
    }

    @Override
    public void refreshPlayer(boolean isRestricted) {
        // While the activity is paused, the method returns with isRefreshNeeded still true, which
        // records that a refresh is pending. Otherwise, on the UI thread, open server connections
        // are closed, the position is saved and the flag is cleared before playVideo rebuilds
        // playback.
        isRefreshNeeded = true;
        if (listener.isActivityPaused())
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (localServer != null)
                    localServer.closeAllConnections();
                if (exoPlayer != null) {
                    currentPosition = exoPlayer.getCurrentPosition();
                }
                isRefreshNeeded = false;
                playVideo();
            }
        });
    }

}
