// Stand-in for ExoPlayer 2.11 (not served at 2.11): a track selector that maps the tracks of the prepared media
// to renderers. The stand-in player reads no media, so no tracks are ever mapped and
// getCurrentMappedTrackInfo() stays null.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector extends TrackSelector {

    /** The tracks of the prepared media, by renderer. */
    public static final class MappedTrackInfo {
        /** The renderer has no tracks. */
        public static final int RENDERER_SUPPORT_NO_TRACKS = 0;
        /** The renderer has tracks and plays at least one of them. */
        public static final int RENDERER_SUPPORT_PLAYABLE_TRACKS = 3;

        private final int[] rendererTypes;
        private final TrackGroupArray[] rendererTrackGroups;

        public MappedTrackInfo(int[] rendererTypes, TrackGroupArray[] rendererTrackGroups) {
            this.rendererTypes = rendererTypes;
            this.rendererTrackGroups = rendererTrackGroups;
        }

        public int getRendererCount() {
            return rendererTypes.length;
        }

        public int getRendererType(int rendererIndex) {
            return rendererTypes[rendererIndex];
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererTrackGroups[rendererIndex];
        }

        /** Whether any renderer of this track type (C.TRACK_TYPE_*) has tracks. */
        public int getTypeSupport(int trackType) {
            // There are only two answers in this stub, so any tracks count as playable; ExoPlayer
            // also reports unsupported tracks.
            for (int i = 0; i < rendererTypes.length; i++) {
                if (rendererTypes[i] == trackType && rendererTrackGroups[i].length > 0) {
                    return RENDERER_SUPPORT_PLAYABLE_TRACKS;
                }
            }
            return RENDERER_SUPPORT_NO_TRACKS;
        }
    }

    /** Null while no media has been mapped, which in the stand-in is always. */
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return null;
    }
}
