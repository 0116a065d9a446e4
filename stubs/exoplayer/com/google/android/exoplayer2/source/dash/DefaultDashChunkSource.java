// Stand-in for ExoPlayer 2.11 (not served at 2.11): the default DASH chunk loader. The stand-in loads nothing.
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultDashChunkSource implements DashChunkSource {
    private DefaultDashChunkSource() {
    }

    public static final class Factory implements DashChunkSource.Factory {
        /**
         * The data source factory is ignored; nothing loads chunks.
         */
        public Factory(DataSource.Factory dataSourceFactory) {
        }
    }
}
