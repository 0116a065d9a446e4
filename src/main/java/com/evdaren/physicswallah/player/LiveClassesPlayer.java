/*
 * Plays a live class from the HLS manifest in the listener's extraction response, always starting
 * at the default position and always playing when ready. onCreateView inflates the layout and
 * binds views with ButterKnife. onViewCreated then registers with the listener, hides the
 * current-speed layout, resets urlList and starts the manifest before building the custom UI.
 * Quality picks play the chosen URL, and errors caused by falling behind the live window restart
 * the manifest.
 */
package com.evdaren.physicswallah.player;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.YouTubeQualityAdapter2;
import com.evdaren.physicswallah.player.base.CommonPlayerBase;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;
import com.evdaren.player.youtubeExtractor.model.YTMedia;

import java.util.ArrayList;

public class LiveClassesPlayer extends CommonPlayerBase implements YouTubeQualityAdapter2.YTQualityClickListener {


    public static LiveClassesPlayer newInstance() {
        return new LiveClassesPlayer();
    }

    /**
     * Replaces any current player with a new HLS one for url and shows the spinner. Unlike the
     * other players, it neither seeks nor applies a playback speed.
     */
    public final void playHls(String url) {
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
        }
        progressBar.setVisibility(View.VISIBLE);
        exoPlayer = playerManager.getMyExoPlayer().getExoPlayer();
        videoSource = playerManager.getMyExoPlayer().getHLSMediaSource(url);
        if (isInFullScreeen) {
            exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        } else {
            exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        }
        exoPlayerView.setShutterBackgroundColor(Color.TRANSPARENT);
        exoPlayerView.setPlayer(exoPlayer);
        exoPlayerView.setKeepScreenOn(true);
        // prepare resets the position to the default one, the live edge, so every call starts the stream there.
        exoPlayer.prepare(videoSource, true, false);
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.addListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_classes_player, container, false);
        // This override inflates its own layout and does not call the superclass version, so
        // activity and view binding are set up here.
        activity = requireActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayout() {
        return R.layout.live_classes_player;
    }

    /**
     * Never reports a restricted dialog as showing.
     */
    @Override
    public boolean isRestrictedDialogShowing() {
        return false;
    }

    /**
     * Refresh requests are ignored for this player.
     */
    @Override
    public void refreshPlayer(boolean isRestricted) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if (error == null)
            return;
        // Any exception thrown in this block, including one from the restart, is caught and
        // ignored, which leaves isErrorOccurred unchanged. Only errors other than falling behind
        // the live window set the flag.
        try {
            // the live window moved past the playback position, so restart from the live edge
            if (error.getCause() instanceof BehindLiveWindowException) {
                playHls(listener.getExtractionResponse().getHlsManifestUrl());
                return;
            }
            isErrorOccurred = true;
        } catch (Exception e) {

        }

    }

    @Override
    public void onQualityClicked(YTMedia ytMedia, int position) {
        speedLayout.setVisibility(View.GONE);
        // A quality switch restarts the chosen stream from the default position.
        playHls(ytMedia.getUrl());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listener.setInterface(this);
        setYtClickListener(this);
        BatchViewModel batchViewModel = new ViewModelProvider(this).get(BatchViewModel.class);
        currentSpeedLayout.setVisibility(View.GONE);
        // urlList starts empty each time the view is created.
        urlList = new ArrayList<>();
        playHls(listener.getExtractionResponse().getHlsManifestUrl());
        initCustomPlayerUi();
    }
}
