/*
 * Content observer with no Handler that sets the static flag zzy.c to true on every change
 * notification.
 */
package unnamed;

import android.database.ContentObserver;

import com.google.android.gms.internal.clearcut.zzy;

public final class ClearcutFlagObserver extends ContentObserver {
    public ClearcutFlagObserver() {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        zzy.c.set(true);
    }
}
