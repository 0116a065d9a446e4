/*
 * Captures an owner, an event and its timing values when constructed, so that run() can replay
 * them later on whichever thread or executor runs it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzhb;

public final class DeferredEventTask implements Runnable {
    public final zzac event;
    public final long previousTimestamp;
    public final boolean persist;
    public final zzhb owner;
    public final long timestamp;
    public final int eventCode;

    public DeferredEventTask(zzhb owner, zzac event, long timestamp, int code, long previousTimestamp, boolean persist) {
        this.owner = owner;
        this.event = event;
        this.timestamp = timestamp;
        this.eventCode = code;
        this.previousTimestamp = previousTimestamp;
        this.persist = persist;
    }

    @Override
    public final void run() {
        // The calls run strictly in this order: owner.b with the event, owner.a with timestamp and
        // false, then the static zzhb.c with code, previous timestamp, true and persist.
        this.owner.b(this.event);
        this.owner.a(this.timestamp, false);
        zzhb.c(owner, this.event, this.eventCode, this.previousTimestamp, true, this.persist);
    }
}
