/*
 * Offers message lookup from a resource bundle named after this class, formatted with
 * MessageFormat, and the zza factory, which builds a fixed-size pool of maxThreads threads whose
 * idle threads all exit after 60 seconds.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzf;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BoundedExecutorFactory implements zzf
{
    /**
     * The int argument is ignored; instances hold no state.
     */
    public BoundedExecutorFactory(int i) {}

    public static String getMessage(final String key)
    {
        return MessageFormat.format(ResourceBundle.getBundle(BoundedExecutorFactory.class.getName()).getString(key), null);
    }

    public static String getMessage(final String key, final Object first, final Object second)
    {
        final Object[] arguments = {first, second};
        return MessageFormat.format(ResourceBundle.getBundle(BoundedExecutorFactory.class.getName()).getString(key), arguments);
    }

    @Override
    public ExecutorService zza(int tasksPerThread, int maxThreads) {
        ThreadFactory daemonFactory = Executors.defaultThreadFactory();
        // Core and maximum sizes are both maxThreads and the queue is unbounded, so at most
        // maxThreads tasks run at once and the rest wait; tasksPerThread is not used.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(maxThreads, maxThreads, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), daemonFactory);
        executor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor setters, so callers cannot resize the pool.
        return Executors.unconfigurableExecutorService(executor);
    }
}
