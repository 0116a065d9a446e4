/*
 * Pool with no core threads, at most one worker and a keepalive of 30 units. execute passes each
 * runnable through zzm.zza().zza and runs the returned object, and submit also reaches this path.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzm;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WakeLockAwareExecutor extends ThreadPoolExecutor {

    @Override
    public final void execute(final Runnable runnable) {
        super.execute((Runnable)zzm.zza().zza(runnable));
    }

    public WakeLockAwareExecutor(TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
        super(0, 1, 30, timeUnit, blockingQueue);
    }
}
