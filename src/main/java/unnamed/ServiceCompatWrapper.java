/*
 * Passes the platform media browser service's onLoadItem callback on to the compat proxy, wrapping
 * the platform Result in a ResultAdapter first.
 */
package unnamed;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.service.media.MediaBrowserService;

import androidx.media.MediaBrowserServiceCompatApi23$ServiceCompatProxy;

public class ServiceCompatWrapper extends MediaBrowserServiceAdapter {
    public ServiceCompatWrapper(Context context, MediaBrowserServiceCompatApi23$ServiceCompatProxy iserviceCompatImpl) {
        super(context, iserviceCompatImpl);
    }

    /**
     * The superclass's proxy field is cast to the API 23 compat proxy, so it must hold one.
     */
    @Override
    public void onLoadItem(String itemId, MediaBrowserService.Result<MediaBrowser.MediaItem> result) {
        ((MediaBrowserServiceCompatApi23$ServiceCompatProxy)this.proxy).onLoadItem(itemId, new ResultAdapter<>(result));
    }
}
