// Stand-in for ExoPlayer 2.11 (not served at 2.11): the factory for HTTP data sources.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements DataSource.Factory {
    /**
     * The user agent is ignored in this stub.
     */
    public DefaultHttpDataSourceFactory(String userAgent) {
    }
}
