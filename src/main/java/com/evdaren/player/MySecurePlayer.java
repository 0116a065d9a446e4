/*
 * Plays DRM-protected DASH streams. getSecureExoPlayer builds a track selector and a DRM session
 * manager from PlayerUtils and stores both in fields. getSecureMediaSource hands the same manager
 * to the DASH source, so the player must be built before the source. The quality list, quality
 * change and quality dialog work as in MyExoPlayer, on the stored selector.
 */
package com.evdaren.player;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashChunkSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.evdaren.player.utils.ExoQualityModel;
import com.evdaren.player.utils.PlayerUtils;

import java.util.ArrayList;

public class MySecurePlayer {

    public Context context;

    public DefaultTrackSelector trackSelector;
    /**
     * Null until getSecureExoPlayer runs. A source built before then is given this null value.
     */
    public DrmSessionManager<FrameworkMediaCrypto> drmSessionManager = null;

    public MySecurePlayer(Context context) {
        this.context = context;
    }

    /**
     * Unlike MyExoPlayer, returns with no change when no player exists or no tracks are mapped
     * yet.
     */
    public void changeVideoQuality(int selectedGroupIndex) {

        if (trackSelector == null) {
            return;
        }

        if (trackSelector.getCurrentMappedTrackInfo() == null) {
            return;
        }

        DefaultTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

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

        // Pins one track of group 0: the index passed in, as issued by getQualityList.
        DefaultTrackSelector.SelectionOverride override = new DefaultTrackSelector.SelectionOverride(rendererIndex, new int[]{selectedGroupIndex});

        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters().buildUpon().setSelectionOverride(rendererIndex, groups, override).build();

        trackSelector.setParameters(parameters);
    }

    /**
     * Reads trackSelector without a null check, so getSecureExoPlayer must run first. Before
     * tracks are mapped it returns an empty list.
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
     * Each call builds a new selector and a new DRM session manager, replacing the ones the other
     * methods use.
     */
    public SimpleExoPlayer getSecureExoPlayer() throws Exception {
        LoadControl loadControl = new DefaultLoadControl();

        TrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);

        drmSessionManager = PlayerUtils.buildDrmSessionManager(context);

        // With EXTENSION_RENDERER_MODE_PREFER, extension renderers bundled with the app are tried
        // before the platform ones for each track type.
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context, drmSessionManager, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);

        return ExoPlayerFactory.newSimpleInstance(context, renderersFactory, trackSelector);
    }

    /**
     * Returns null when building the source throws a NullPointerException, so callers must check
     * the result before preparing.
     */
    public MediaSource getSecureMediaSource(String url) {
        MediaSource mediaSource = null;
        try {
            // The manifest and the media chunks are fetched through separate HTTP factories with
            // the same user agent.
            DefaultHttpDataSourceFactory manifestDataSourceFactory = new DefaultHttpDataSourceFactory("Exam");
            DashChunkSource.Factory dashChunkSourceFactory = new DefaultDashChunkSource.Factory(new DefaultHttpDataSourceFactory("Exam"));

            // Passes the field's DRM manager, so encrypted chunks are decrypted through the
            // session made in getSecureExoPlayer.
            mediaSource = new DashMediaSource.Factory(dashChunkSourceFactory, manifestDataSourceFactory)
                    .setDrmSessionManager(drmSessionManager)
                    .createMediaSource(Uri.parse(url));


        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

        return mediaSource;
    }

    /**
     * Does nothing before a player exists or before tracks are mapped. The dialog edits renderer 0
     * of the stored selector.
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
        // The label comes from the track width: width 1280 gives " 1280p", and an unknown width
        // gives "Default".
        trackSelectionDialog.setTrackNameProvider(format -> {

            if (format.width != Format.NO_VALUE) {
                return " " + format.width + "p";
            } else {
                return "Default";
            }
        });
        // Removes the option that would turn the renderer off, so some track always stays
        // selected.
        trackSelectionDialog.setShowDisableOption(false);

        Dialog dialog = trackSelectionDialog.build();
        dialog.show();
    }

}
