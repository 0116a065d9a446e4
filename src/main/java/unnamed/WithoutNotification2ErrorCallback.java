/*
 * Logs at debug level whatever value the download library passes, under FileDownloadManager's tag;
 * the single shared instance serves every call.
 */
package unnamed;

import android.util.Log;

import com.evdaren.network.managers.FileDownloadManager;
import com.tonyodev.fetch2core.Func;

/**
 * A stateless download callback that logs the error of a failed enqueue under the download manager tag.
 */
public final class WithoutNotification2ErrorCallback implements Func {
    public static final WithoutNotification2ErrorCallback INSTANCE = new WithoutNotification2ErrorCallback();

    @Override
    public final void call(final Object o) {
        // String.valueOf prints "null" for a null argument instead of throwing.
        Log.d(FileDownloadManager.TAG, String.valueOf(o));
    }
}
