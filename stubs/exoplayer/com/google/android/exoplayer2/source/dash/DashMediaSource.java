// Stand-in for ExoPlayer 2.11 (not served at 2.11): a DASH stream, optionally DRM-protected. Nothing is read
// (and so nothing is decrypted): the source keeps its manifest URI.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class DashMediaSource implements MediaSource {
    private final Uri uri;

    private DashMediaSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public static final class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public Factory(DashChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
        }

        /**
         * The DRM manager is dropped in this stub; ExoPlayer decrypts protected streams with it.
         */
        public Factory setDrmSessionManager(DrmSessionManager<?> drmSessionManager) {
            return this;
        }

        public DashMediaSource createMediaSource(Uri manifestUri) {
            return new DashMediaSource(manifestUri);
        }
    }
}
