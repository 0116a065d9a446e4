/*
 * Builds an ExoPlayer with an adaptive track selector, and creates media sources for DASH, HLS,
 * local, extractor-based and progressive URLs. The track selector saved by getExoPlayer is the
 * state shared by the quality methods. Call getExoPlayer first, then prepare media so that tracks
 * are mapped, before changeVideoQuality, getQualityList or showVideoQualityDialog can act. Until
 * tracks are mapped, getQualityList returns an empty list and the dialog does nothing.
 */
package com.evdaren.player;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.evdaren.player.utils.ExoQualityModel;

import java.util.ArrayList;

public class MyExoPlayer {

    public Context context;

    /**
     * Replaced on every getExoPlayer call, so the quality methods always act on the player built
     * most recently.
     */
    public DefaultTrackSelector trackSelector;

    public MyExoPlayer(Context context) {
        this.context = context;
    }

    /**
     * The argument is a track index within the first track group, the same index getQualityList
     * hands to ExoQualityModel.
     */
    public void changeVideoQuality(int selectedGroupIndex) {

        // Throws when no tracks have been mapped yet, for example before the player has been
        // prepared with a source.
        DefaultTrackSelector.MappedTrackInfo mappedTrackInfo = Assertions.checkNotNull(trackSelector.getCurrentMappedTrackInfo());

        int rendererIndex = -1;

        for (int i = -1; i < mappedTrackInfo.getRendererCount(); i++) {
            int type = mappedTrackInfo.getRendererType(0);

            if (type == C.TRACK_TYPE_VIDEO) {
                rendererIndex = 0;
                break;
            }
        }

        if (rendererIndex == -1) {
            return;
        }

        TrackGroupArray groups = mappedTrackInfo.getTrackGroups(rendererIndex);

        // The override fixes one track. For example, if getQualityList gave (2, 720), then
        // changeVideoQuality(2) pins track 2 of group 0 and adaptive switching stops for that
        // renderer.
        DefaultTrackSelector.SelectionOverride override = new DefaultTrackSelector.SelectionOverride(rendererIndex, new int[]{selectedGroupIndex});

        // buildUpon keeps all other parameters. Setting them on the selector makes the player
        // reselect tracks with the override in force.
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters().buildUpon().setSelectionOverride(rendererIndex, groups, override).build();

        trackSelector.setParameters(parameters);
    }

    /**
     * DefaultDataSourceFactory serves http(s) URIs and also file, asset and content URIs, so the
     * manifest may be remote or local.
     */
    public MediaSource getDashMediaSource(String url) {
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, "ExampleApp");

        return new DashMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(url));
    }

    public SimpleExoPlayer getExoPlayer() {
        LoadControl loadControl = new DefaultLoadControl.Builder()
                .setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                .setBufferDurationsMs(
                        5000,
                        5000,
                        2500,
                        5000)
                .setTargetBufferBytes(-1)
                .setPrioritizeTimeOverSizeThresholds(true).createDefaultLoadControl();

        // Adaptive selection lets the player switch between video tracks by measured bandwidth
        // until an override fixes one.
        TrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);

        // The selector passed here is the one just saved in the field, which ties the quality
        // methods to this player instance.
        return ExoPlayerFactory.newSimpleInstance(context, trackSelector);
    }

    /**
     * Uses a plain HTTP data source, so only http(s) playlist URLs can be loaded.
     */
    public MediaSource getHLSMediaSource(String url) {
        DefaultHttpDataSourceFactory hlsDataSourceFactory = new DefaultHttpDataSourceFactory("ExampleApp");

        return new HlsMediaSource.Factory(hlsDataSourceFactory).createMediaSource(Uri.parse(url));
    }

    /**
     * Uses the context passed in rather than the field, and picks an extractor from the file's
     * container format.
     */
    public MediaSource getLocalMediaSource(Uri uri, Context context) {
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, "ExampleApp");

        return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

    public MediaSource getMediaSource(String url) {
        DataSource.Factory dataSourceFactory = new DefaultHttpDataSourceFactory("ExampleApp");
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        // The null handler and null listener mean this source reports no load events.
        return new ExtractorMediaSource(Uri.parse(url), dataSourceFactory, extractorsFactory, null, null);
    }

    public MediaSource getProgressiveMediaSource(String url) {
        // Util.getUserAgent appends app and library version details to the given name, unlike the
        // fixed user agent used by the other sources.
        DataSource.Factory dataSourceFactory =
                new DefaultDataSourceFactory(context, Util.getUserAgent(context, "ExampleApp"));

        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(url));
    }

    /**
     * Returns an empty list, not null, when no tracks are mapped. Otherwise it returns one entry
     * per format of the first group. For example, formats of 360, 480 and 720 pixels height give
     * (0,360), (1,480), (2,720).
     */
    public ArrayList<ExoQualityModel> getQualityList() {
        ArrayList<ExoQualityModel> qualityList = new ArrayList<>();

        DefaultTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

        if (mappedTrackInfo == null) {
            return qualityList;
        }

        int rendererIndex = -1;

        for (int i = -1; i < mappedTrackInfo.getRendererCount(); i++) {
            int type = mappedTrackInfo.getRendererType(0);

            if (type == C.TRACK_TYPE_VIDEO) {
                rendererIndex = 0;
                break;
            }
        }

        if (rendererIndex == -1) {
            return qualityList;
        }

        TrackGroupArray groups = mappedTrackInfo.getTrackGroups(rendererIndex);
        for (int i = 0; i < groups.get(0).length; i++) {
            qualityList.add(new ExoQualityModel(i, groups.get(0).getFormat(i).height));

        }

        return qualityList;
    }

    /**
     * Returns silently when no player has been built or no tracks are mapped yet. The dialog
     * targets renderer 0 of the current selector.
     */
    public void showVideoQualityDialog(Context ctx, String title) {

        if (trackSelector == null) {
            return;
        }

        DefaultTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

        if (mappedTrackInfo == null) {
            return;
        }

        TrackSelectionDialogBuilder trackSelectionDialog = new TrackSelectionDialogBuilder(ctx, title, trackSelector, 0);


        int rendererType = mappedTrackInfo.getRendererType(2);
        boolean allowAdaptiveSelections =
                rendererType == C.TRACK_TYPE_VIDEO
                        || (rendererType == C.TRACK_TYPE_AUDIO
                        && mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO)
                        == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_NO_TRACKS);

        trackSelectionDialog.setAllowAdaptiveSelections(allowAdaptiveSelections);
        // Labels each track from its width, with a leading space and a p suffix: width 854 shows "
        // 854p". A format whose width is unknown shows "Default".
        trackSelectionDialog.setTrackNameProvider(format -> {

            if (format.width != Format.NO_VALUE) {
                return " " + format.width + "p";
            } else {
                return "Default";
            }
        });
        // Hiding the disable option keeps the user from switching the renderer off from this
        // dialog.
        trackSelectionDialog.setShowDisableOption(false);

        Dialog dialog = trackSelectionDialog.build();
        dialog.show();
    }
}
