// Stand-in for ExoPlayer 2.11 (not served at 2.11): several sources played together (e.g. a video-only and an
// audio-only stream).
package com.google.android.exoplayer2.source;

import android.net.Uri;

public final class MergingMediaSource implements MediaSource {
    /**
     * The sources are dropped in this stub; ExoPlayer keeps and plays them together.
     */
    public MergingMediaSource(MediaSource... mediaSources) {
    }

    /** Null: the media is in the merged sources. */
    @Override
    public Uri getUri() {
        return null;
    }
}
