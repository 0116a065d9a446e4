/*
 * Logs at debug level the value handed to it by the download library, under FileDownloadManager's
 * tag; one shared instance serves all callers.
 */
package unnamed;

import android.util.Log;

import com.evdaren.network.managers.FileDownloadManager;
import com.tonyodev.fetch2core.Func;

/**
 * A stateless download callback that logs the error of a failed enqueue under the download manager tag.
 */
public final class WithoutNotificationErrorCallback implements Func {
    public static final WithoutNotificationErrorCallback INSTANCE = new WithoutNotificationErrorCallback();

    @Override
    public final void call(final Object o) {
        // A null argument is logged as the text "null" instead of throwing.
        Log.d(FileDownloadManager.TAG, String.valueOf(o));
    }
}
