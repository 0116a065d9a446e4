/*
 * Each time the download library calls back, logs at debug level, under FileDownloadManager's tag,
 * the URL of the request given at construction.
 */
package unnamed;

import android.util.Log;

import com.evdaren.network.managers.FileDownloadManager;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Func;

/**
 * A download callback for the WithoutNotification namespace that logs the request URL under the
 * download manager tag and ignores its argument.
 */
public final class WithoutNotificationRequestLogger implements Func {
    /**
     * Fixed at construction; every call logs this same request's URL.
     */
    public final Request request;

    @Override
    public final void call(final Object o) {
        final Request request = this.request;
        // Only the stored request is consulted; the value passed to call is not read.
        Log.d(FileDownloadManager.TAG, request.getUrl());
    }

    public WithoutNotificationRequestLogger(final Request request) {
        this.request = request;
    }
}
