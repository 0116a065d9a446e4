/*
 * DelegatingExecutor over a ScheduledExecutorService whose decorate step wraps each Callable with
 * the stored Supplier in Guava's h class. Both must be non-null, or checkNotNull throws
 * NullPointerException when the task is decorated.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

public final class SupplierExecutor extends DelegatingExecutor {
    public final Supplier supplier;

    public SupplierExecutor(ScheduledExecutorService delegate, Supplier supplier) {
        super(delegate);
        this.supplier = supplier;
    }

    @Override // unnamed.DelegatingExecutor
    public <T> Callable<T> decorate(Callable<T> task) {
        Supplier supplier = this.supplier;
        Preconditions.checkNotNull(supplier);
        Preconditions.checkNotNull(task);
        return (Callable<T>) new com.google.common.util.concurrent.h(supplier, task);
    }
}
