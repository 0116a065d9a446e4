/*
 * Platform MediaBrowserService that forwards root and child requests to a compat proxy, converting
 * the types both ways. onGetRoot maps the proxy's BrowserRootInfo to a platform BrowserRoot, and
 * onLoadChildren wraps the platform Result in a ResultWrapper before passing it on.
 */
package unnamed;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.MediaBrowserServiceCompatApi21$ServiceCompatProxy;

import java.util.List;

public class MediaBrowserServiceAdapter extends MediaBrowserService {
    public final MediaBrowserServiceCompatApi21$ServiceCompatProxy proxy;

    public MediaBrowserServiceAdapter(Context context, MediaBrowserServiceCompatApi21$ServiceCompatProxy mediaBrowserServiceCompatApi21$ServiceCompatProxy) {
        // Attaches the given context as base context, so Context calls made on this service go to
        // it.
        attachBaseContext(context);
        this.proxy = mediaBrowserServiceCompatApi21$ServiceCompatProxy;
    }

    @Override // android.service.media.MediaBrowserService
    public MediaBrowserService.BrowserRoot onGetRoot(String str, int i, Bundle bundle) {
        Bundle bundle2;
        // The class loader is set on the hints bundle before it is read. A copy is then passed on,
        // so the proxy never gets the caller's own bundle; a null bundle stays null.
        MediaSessionCompat.ensureClassLoader(bundle);
        if (bundle == null) {
            bundle2 = null;
        } else {
            bundle2 = new Bundle(bundle);
        }
        BrowserRootInfo onGetRoot = this.proxy.onGetRoot(str, i, bundle2);
        // A null root from the proxy is returned as null, which the platform treats as refusing
        // the client's connection.
        if (onGetRoot == null) {
            return null;
        }
        return new MediaBrowserService.BrowserRoot(onGetRoot.rootId, onGetRoot.extras);
    }

    @Override // android.service.media.MediaBrowserService
    public void onLoadChildren(String str, MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result) {
        this.proxy.onLoadChildren(str, new ResultWrapper<>(result));
    }
}
