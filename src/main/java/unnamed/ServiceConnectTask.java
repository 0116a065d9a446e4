/*
 * Runnable that finishes a service connection. Under the connection object's lock it sets the
 * connection's a to false and, unless c.zzaa() returns true, logs the connection and hands the
 * service to c.zza. kind only chooses the log message and the log channel used.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzei;
import com.google.android.gms.measurement.internal.zzjl;

public final class ServiceConnectTask implements Runnable {
    // 0 logs a local service connection, any other value a remote one
    public final int kind;
    public final zzei service;
    public final zzjl connection;

    public ServiceConnectTask(zzjl connection, zzei service, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Holding the connection's monitor makes the flag reset and the handoff one step
                // with respect to other code that synchronises on the same object.
                synchronized (this.connection) {
                    this.connection.a = false;
                    // When zzaa returns true, no log is written and the service is not passed on,
                    // although the flag has still been reset.
                    if (!this.connection.c.zzaa()) {
                        this.connection.c.zzq().zzw().zza("Connected to service");
                        this.connection.c.zza(this.service);
                    }
                }
                return;
            default:
                synchronized (this.connection) {
                    this.connection.a = false;
                    if (!this.connection.c.zzaa()) {
                        // The remote case writes through zzv instead of zzw; apart from the
                        // message text and the channel, it matches case 0.
                        this.connection.c.zzq().zzv().zza("Connected to remote service");
                        this.connection.c.zza(this.service);
                    }
                }
                return;
        }
    }
}
