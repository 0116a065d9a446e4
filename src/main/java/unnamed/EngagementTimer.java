/*
 * Records timed engagement events. sessionStart marks where the current interval began, and
 * lastElapsedTime marks where the last reported span ended. recordEngagement drops spans under
 * 1000 ms unless forced, puts the duration in "_et" and logs "_e". It then restarts sessionStart
 * and the timeout task, which holds this timer.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.measurement.zznj;
import com.google.android.gms.internal.measurement.zznk;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzii;
import com.google.android.gms.measurement.internal.zzjx;

public final class EngagementTimer {
    @VisibleForTesting
    public long sessionStart;
    @VisibleForTesting
    public long lastElapsedTime;
    public final zzjx measurement;
    public final ScheduledTask scheduler;

    public EngagementTimer(zzjx health) {
        measurement = health;
        scheduler = new EngagementTimeoutTask(this, health.zzy);
        // The chained assignment starts both marks at the same clock reading.
        sessionStart = (lastElapsedTime = health.zzl().elapsedRealtime());
    }

    @WorkerThread
    public final boolean recordEngagement(boolean force, boolean flush, long now) {
        this.measurement.zzc();
        this.measurement.zzv();
        if (!zznj.zzb() || !this.measurement.zzs().zza(zzas.zzbp) || this.measurement.zzy.zzaa()) {
            this.measurement.zzr().t.zza(this.measurement.zzl().currentTimeMillis());
        }
        long elapsed = now - this.sessionStart;
        // Example: with sessionStart 5000 and now 5600, the span is 600 and the call returns false
        // without moving sessionStart. With now 7000, the span is 2000 and the event proceeds.
        if (!force && elapsed < 1000) {
            this.measurement.zzq().zzw().zza("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(elapsed));
            return false;
        }
        // Under these flags a non-flush call reports time since lastElapsedTime instead of since
        // sessionStart. One path uses the caller's now, and the other reads the clock through
        // computeElapsedTime.
        if (this.measurement.zzs().zza(zzas.zzas) && !flush) {
            if (!zznk.zzb() || !this.measurement.zzs().zza(zzas.zzau)) {
                elapsed = computeElapsedTime();
            } else {
                elapsed = now - this.lastElapsedTime;
                this.lastElapsedTime = now;
            }
        }
        this.measurement.zzq().zzw().zza("Recording user engagement, ms", Long.valueOf(elapsed));
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        zzii.zza(this.measurement.zzh().zza(this.measurement.zzs().zzh() ^ true), bundle, true);
        if (this.measurement.zzs().zza(zzas.zzas) && !this.measurement.zzs().zza(zzas.zzat) && flush) {
            bundle.putLong("_fr", 1);
        }
        // A flush with the zzat flag set builds the bundle but logs no event, though the timer
        // still resets below.
        if (!this.measurement.zzs().zza(zzas.zzat) || !flush) {
            this.measurement.zze().zza("auto", "_e", bundle);
        }
        // Runs on every accepted call, so the next span is measured from now and the scheduler is
        // cancelled and rescheduled with 3600000.
        sessionStart = now;
        this.scheduler.cancel();
        this.scheduler.schedule(3600000);
        return true;
    }

    @WorkerThread
    @VisibleForTesting
    public final long computeElapsedTime() {
        // Reads the clock rather than a caller-supplied time and advances lastElapsedTime, so two
        // back-to-back calls return nearly 0 for the second.
        long elapsedRealtime = this.measurement.zzl().elapsedRealtime();
        long elapsed = elapsedRealtime - this.lastElapsedTime;
        this.lastElapsedTime = elapsedRealtime;
        return elapsed;
    }
}
