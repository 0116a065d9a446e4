/*
 * Reads GServices values by key as a ConfigSource, through one lazily created shared instance.
 * getInstance checks the READ_GSERVICES permission once, under a class lock. When the permission
 * is granted, the instance keeps the context and registers a content observer; getValue then runs
 * each lookup as a read task.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.core.content.PermissionChecker;

import com.google.android.gms.internal.vision.zzaq;
import com.google.android.gms.internal.vision.zzbb;

import javax.annotation.Nullable;

/**
 * Reads GServices values; without the READ_GSERVICES permission it has no context and
 * returns {@code null}.
 */
public final class GservicesValueLoader implements ConfigSource {
  @Nullable public final Context context;
  @Nullable public final ContentObserver observer;

  @GuardedBy("GservicesLoader.class") public static GservicesValueLoader instance;

  public GservicesValueLoader(@Nullable Context context) {
    this.context = context;
    // The true argument asks for notifications on descendants too, so changes under sub-URIs of
    // zzaq.zza also reach the observer.
    this.observer = new SettingsObserver2(1);
    context.getContentResolver()
        .registerContentObserver(zzaq.zza, true, observer);
  }

  public GservicesValueLoader() {
    this.context = null;
    this.observer = null;
  }

  /**
   * The first call decides the instance. Later calls return the same object whatever Context they
   * pass, even if the permission has changed since.
   */
  public static GservicesValueLoader getInstance(Context context) {
    synchronized (GservicesValueLoader.class) {
      if (instance == null) {
        instance = PermissionChecker.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES")
            == PackageManager.PERMISSION_GRANTED
            ? new GservicesValueLoader(context)
            : new GservicesValueLoader();
      }
      return instance;
    }
  }

  @Override
  public final Object getValue(final String key) {
    if (context == null) {
      return null;
    }
    try {
      // The key is looked up by running a GservicesReadTask through zzbb.zza, and the result is
      // cast to String.
      return (String) zzbb.zza(new GservicesReadTask(this, key));
    } catch (IllegalStateException ill) {
      String str = "Unable to read GServices for: ";
      String valueOf = String.valueOf(key);
      // Both failure kinds are logged with the key and return null, the same as an unreadable
      // value. A null key is logged as the text null.
      Log.e("GservicesLoader", valueOf.length() != 0 ? str.concat(valueOf) : new String(str), ill);
      return null;
    } catch (SecurityException illegalStateException) {
      String str = "Unable to read GServices for: ";
      String valueOf = String.valueOf(key);
      Log.e("GservicesLoader", valueOf.length() != 0 ? str.concat(valueOf) : new String(str), illegalStateException);
      return null;
    }
  }
}
