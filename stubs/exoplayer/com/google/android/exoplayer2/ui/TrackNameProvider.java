// Stand-in for ExoPlayer 2.11's UI (exoplayer-ui, not served at 2.11): names a track for the track selection
// dialog.
package com.google.android.exoplayer2.ui;

import com.google.android.exoplayer2.Format;

public interface TrackNameProvider {
    String getTrackName(Format format);
}
