// Stand-in for ExoPlayer 2.11 (not served at 2.11): the bandwidth-adaptive track selection. The stand-in player
// loads nothing, so no bandwidth is measured and nothing adapts.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class AdaptiveTrackSelection implements TrackSelection {
    private AdaptiveTrackSelection() {
    }

    public static final class Factory implements TrackSelection.Factory {
        /**
         * The bandwidth meter is ignored; ExoPlayer adapts by it.
         */
        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
