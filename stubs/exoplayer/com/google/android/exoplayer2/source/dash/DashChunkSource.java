// Stand-in for ExoPlayer 2.11 (not served at 2.11): what loads the chunks of a DASH stream.
package com.google.android.exoplayer2.source.dash;

public interface DashChunkSource {
    interface Factory {
    }
}
