/*
 * Sets the static flag zzf.e to true on every content change, whatever selfChange is; the observer
 * has no Handler.
 */
package unnamed;

import android.database.ContentObserver;

import com.google.android.gms.internal.phenotype.zzf;

public final class ConfigChangeObserver extends ContentObserver {
    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        zzf.e.set(true);
    }

    public ConfigChangeObserver() {
        super(null);
    }
}
