/*
 * Task that applies one session setting to a measurement service when run, with kind choosing
 * which setting. Kind 0 writes the duration through zzr().p and logs it as the session timeout.
 * Kind 1 writes it through zzr().o and logs it as the minimum session duration. Any other kind
 * passes it to a(duration, true), then calls zzg().zza with a new empty AtomicReference.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhb;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionConfigRunnable implements Runnable {
    public final int kind;
    public final zzhb measurementService;
    public final long duration;

    public SessionConfigRunnable(zzhb service, long duration, int i) {
        this.kind = i;
        // All three branches store the same two fields, so only kind changes what run does.
        if (i == 1) {
            this.measurementService = service;
            this.duration = duration;
            return;
        }
        if (i == 2) {
            this.measurementService = service;
            this.duration = duration;
            return;
        }
        this.measurementService = service;
        this.duration = duration;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.measurementService.zzr().p.zza(this.duration);
                this.measurementService.zzq().zzv().zza("Session timeout duration set", Long.valueOf(this.duration));
                return;
            case 1:
                this.measurementService.zzr().o.zza(this.duration);
                this.measurementService.zzq().zzv().zza("Minimum session duration set", Long.valueOf(this.duration));
                return;
            default:
                this.measurementService.a(this.duration, true);
                this.measurementService.zzg().zza(new AtomicReference<String>());
                return;
        }
    }
}
