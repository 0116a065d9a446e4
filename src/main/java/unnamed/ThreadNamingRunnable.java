/*
 * Runs a delegate Runnable after passing the supplier's name and the current thread to
 * Callables.a, and in a finally block passes the earlier name back to it when that first call
 * returned true.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;

public final class ThreadNamingRunnable implements Runnable {
    public final Runnable delegate;
    public final Supplier nameSupplier;

    public ThreadNamingRunnable(Supplier supplier, Runnable runnable) {
        this.nameSupplier = supplier;
        this.delegate = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        Thread currentThread = Thread.currentThread();
        // The name is read before the first Callables.a call, so the finally block still has it
        // even when the delegate throws.
        String name = currentThread.getName();
        boolean renamed = Callables.a((String) this.nameSupplier.get(), currentThread);
        try {
            this.delegate.run();
        } finally {
            // Restore the original thread name only if it was changed
            if (renamed) {
                Callables.a(name, currentThread);
            }
        }
    }
}
