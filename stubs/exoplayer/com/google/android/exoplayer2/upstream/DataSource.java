// Stand-in for ExoPlayer 2.11 (not served at 2.11): where media bytes come from. The stand-in player reads no
// media, so its factories make no data sources.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
