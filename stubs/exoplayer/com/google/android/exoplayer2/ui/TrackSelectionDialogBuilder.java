// Stand-in for ExoPlayer 2.11's UI (exoplayer-ui, not served at 2.11): builds a dialog listing the tracks mapped
// to one renderer; choosing one sets it as the renderer's selection override in the track selector. With the
// stand-in player no tracks are mapped, so the list is empty.
package com.google.android.exoplayer2.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionDialogBuilder {
    private final Context context;
    private final CharSequence title;
    private final DefaultTrackSelector trackSelector;
    private final int rendererIndex;
    /**
     * Names tracks by size only, e.g. 1280x720; ExoPlayer's default name provider also gives
     * bitrate and language.
     */
    private TrackNameProvider trackNameProvider = format -> format.width + "x" + format.height;

    public TrackSelectionDialogBuilder(Context context, CharSequence title, DefaultTrackSelector trackSelector,
                                       int rendererIndex) {
        this.context = context;
        this.title = title;
        this.trackSelector = trackSelector;
        this.rendererIndex = rendererIndex;
    }

    /** The list offers one track at a time, so adaptive (multi-track) selections are never made. */
    public TrackSelectionDialogBuilder setAllowAdaptiveSelections(boolean allowAdaptiveSelections) {
        return this;
    }

    /** The list has no "disable" entry, so the renderer is never disabled. */
    public TrackSelectionDialogBuilder setShowDisableOption(boolean showDisableOption) {
        return this;
    }

    public TrackSelectionDialogBuilder setTrackNameProvider(TrackNameProvider trackNameProvider) {
        this.trackNameProvider = trackNameProvider;
        return this;
    }

    public Dialog build() {
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        TrackGroupArray groups = info != null ? info.getTrackGroups(rendererIndex) : new TrackGroupArray();
        List<CharSequence> names = new ArrayList<>();
        List<int[]> choices = new ArrayList<>();
        // No entry clears the override in this stub, unlike ExoPlayer's default option.
        for (int group = 0; group < groups.length; group++) {
            for (int track = 0; track < groups.get(group).length; track++) {
                Format format = groups.get(group).getFormat(track);
                names.add(trackNameProvider.getTrackName(format));
                choices.add(new int[]{group, track});
            }
        }
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names.toArray(new CharSequence[0]), (dialog, which) -> {
                    int[] choice = choices.get(which);
                    DefaultTrackSelector.SelectionOverride override =
                            new DefaultTrackSelector.SelectionOverride(choice[0], choice[1]);
                    trackSelector.setParameters(trackSelector.getParameters().buildUpon()
                            .setSelectionOverride(rendererIndex, groups, override).build());
                })
                .create();
    }
}
