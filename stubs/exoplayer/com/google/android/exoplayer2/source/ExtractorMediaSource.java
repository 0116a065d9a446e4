// Stand-in for ExoPlayer 2.11 (not served at 2.11): a progressive media file (e.g. MP4) read through a data
// source and extractors. Nothing is read: the source keeps its URI.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource implements MediaSource {

    /** Told of load errors; the stand-in loads nothing. */
    public interface EventListener {
    }

    private final Uri uri;

    /**
     * In this stub the data source factory, extractors factory, handler and listener are ignored;
     * ExoPlayer loads and reports errors through them.
     */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public static final class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, null, null, null, null);
        }
    }
}
