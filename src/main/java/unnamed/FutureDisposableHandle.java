/*
 * Adapts a Future to a coroutine DisposableHandle, so disposing the handle cancels the future.
 * toString labels the wrapped future for debugging.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlinx.coroutines.DisposableHandle;

import org.jetbrains.annotations.NotNull;

public final class FutureDisposableHandle implements DisposableHandle {
    @NotNull
    public final Future<?> future;

    public FutureDisposableHandle(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        // Passing false stops a task that has not started yet but does not interrupt one that is
        // already running.
        future.cancel(false);
    }

    @NotNull
    public String toString() {
        StringBuilder sb45 = StringBuilderFactory2.create("DisposableFutureHandle[");
        sb45.append(future);
        sb45.append(']');
        return sb45.toString();
    }
}
