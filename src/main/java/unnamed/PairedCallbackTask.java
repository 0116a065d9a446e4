/*
 * Defers one call to owner.b with two zzij values, a time in milliseconds and a force flag,
 * passing null as the last argument. All values are captured at construction, so the call can be
 * posted and run later with the same arguments.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzii;
import com.google.android.gms.measurement.internal.zzij;

public final class PairedCallbackTask implements Runnable {
    public final zzii owner;
    public final zzij first;
    public final zzij second;
    public final long timeMillis;
    public final boolean force;

    public PairedCallbackTask(zzii owner, zzij first, zzij second, long timeMillis, boolean force) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.timeMillis = timeMillis;
        this.force = force;
    }

    @Override
    public final void run() {
        this.owner.b(this.first, this.second, this.timeMillis, this.force, null);
    }
}
