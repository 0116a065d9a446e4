/*
 * Defers a call to service.zzg().zza, passing the shared AtomicReference and flag captured at
 * construction. The submitting code keeps the same reference object.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhb;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceDispatchTask implements Runnable {
    public final zzhb service;
    public final AtomicReference resultRef;
    public final boolean enabled;

    public ServiceDispatchTask(zzhb service, AtomicReference resultRef, boolean enabled) {
        this.service = service;
        this.resultRef = resultRef;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        this.service.zzg().zza(this.resultRef, this.enabled);
    }
}
