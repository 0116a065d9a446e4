/*
 * Runs one of two deferred calls with a stored time value, chosen by which constructor built it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zza;
import com.google.android.gms.measurement.internal.zzii;

public final class DelayedRunnable implements Runnable {
   public final int kind;
   public final long time;
   public final Object target;

   public DelayedRunnable(zza target, long time) {
      this.kind = 0;
      this.target = target;
      this.time = time;
   }

   public DelayedRunnable(zzii target, long time) {
      this.kind = 1;
      this.target = target;
      this.time = time;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ((zza)this.target).c(this.time);
            break;
         // For the zzii target, zzd().zza(time) runs first, and the target's zza field is cleared
         // afterwards.
         default:
            ((zzii)this.target).zzd().zza(this.time);
            ((zzii)this.target).zza = null;
      }

   }
}
