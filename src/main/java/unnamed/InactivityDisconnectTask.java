/*
 * Runs as a delayed measurement task: it calls zzc on the client, and only if zzaa returns true
 * does it log an inactivity disconnect message and call zzag.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzir;

public final class InactivityDisconnectTask extends DelayedMeasurementTask {
    public final zzir service;

    public InactivityDisconnectTask(zzir zzirVar, MeasurementServices measurementServices) {
        super(measurementServices);
        this.service = zzirVar;
    }

    @Override
    public final void execute() {
        zzir client = this.service;
        client.zzc();
        if (client.zzaa()) {
            client.zzq().zzw().zza("Inactivity, disconnecting from the service");
            client.zzag();
        }
    }
}
