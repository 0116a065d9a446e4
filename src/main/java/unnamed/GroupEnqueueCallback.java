/*
 * Holds one shared callback that writes whatever the download library hands it to the debug log
 * under FileDownloadManager's tag.
 */
package unnamed;

import android.util.Log;

import com.evdaren.network.managers.FileDownloadManager;
import com.tonyodev.fetch2core.Func;

/**
 * A stateless download callback that logs the requests of a group enqueue and their errors under the download manager tag.
 */
public final class GroupEnqueueCallback implements Func {
    public static final GroupEnqueueCallback INSTANCE = new GroupEnqueueCallback();

    @Override
    public final void call(final Object o) {
        // String.valueOf turns a null argument into the text "null" instead of failing.
        Log.d(FileDownloadManager.TAG, String.valueOf(o));
    }
}
