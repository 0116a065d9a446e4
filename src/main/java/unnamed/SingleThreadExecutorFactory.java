/*
 * Supplies executor services that run tasks one at a time on at most one thread; both zza variants
 * ignore the size argument.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzj;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SingleThreadExecutorFactory implements zzj {
    public SingleThreadExecutorFactory(HashMixer hashMixer) {
    }

    public static ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory) {
        // Core and maximum size are both 1 with an unbounded queue, so extra tasks wait in order
        // instead of being rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets the only thread exit after 60 idle seconds; the next task starts a new one.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so callers cannot reconfigure the pool.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    @Override
    public final ExecutorService zza(int i) {
        return newSingleThreadExecutor(Executors.defaultThreadFactory());
    }

    @Override
    public final ExecutorService zza(ThreadFactory threadFactory, int i) {
        return newSingleThreadExecutor(threadFactory);
    }
}
