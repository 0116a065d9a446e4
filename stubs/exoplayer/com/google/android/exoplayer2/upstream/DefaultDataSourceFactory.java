// Stand-in for ExoPlayer 2.11 (not served at 2.11): the factory for local, asset, content and HTTP data sources.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    /**
     * The context and user agent are ignored in this stub.
     */
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
