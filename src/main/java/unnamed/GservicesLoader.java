/*
 * Reads values by name through the content resolver, from one process-wide instance created on the
 * first getInstance call. That instance gets a context and a registered content observer only if
 * the app holds the READ_GSERVICES permission at that moment. Otherwise it has neither, and zza
 * returns null for every name. Reads hand a GservicesReadTask to zzcw.zza; a SecurityException or
 * IllegalStateException is logged and turned into null.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.core.content.PermissionChecker;

import com.google.android.gms.internal.measurement.zzcp;
import com.google.android.gms.internal.measurement.zzcw;

import javax.annotation.Nullable;

public final class GservicesLoader implements SettingsSource {
    @Nullable
    public final ContentObserver contentObserver;
    @Nullable
    public final Context context;
    @GuardedBy("GservicesLoader.class")
    public static GservicesLoader instance;

    public static GservicesLoader getInstance(Context context) {
        synchronized (GservicesLoader.class) {
            if (instance == null) {
                // checkSelfPermission returns 0 when granted. The check runs once, since instance
                // is only set while it is null.
                boolean hasPermission = PermissionChecker.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0;
                instance = hasPermission ? new GservicesLoader(context) : new GservicesLoader();
            }
            return instance;
        }
    }

    public GservicesLoader(Context context) {
        this.context = context;
        contentObserver = new SettingsObserver();
        // The observer watches zzcp.zza and, with the true flag, every URI below it; this class
        // never unregisters it.
        context.getContentResolver().
                registerContentObserver(zzcp.zza, true, contentObserver);
    }

    public GservicesLoader() {
        context = null;
        contentObserver = null;
    }

    @Override
    public final Object zza(String name) {
        if (context == null) {
            return null;
        }
        try {
            GservicesReadTask task = new GservicesReadTask(this, name);
            return (String) zzcw.zza(task);
        } catch (SecurityException | IllegalStateException e) {
            String tagSecond = String.valueOf(name);
            Log.e("GservicesLoader", tagSecond.length() != 0 ? "Unable to read GServices for: ".concat(tagSecond) :
                    new String("Unable to read GServices for: "), e);
            return null;
        }
    }
}
