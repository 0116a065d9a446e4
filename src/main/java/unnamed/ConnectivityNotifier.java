/*
 * Tracks one connectivity state and runs queued callbacks on their own executors when that state
 * changes. Callers add PendingCallback entries to the public callbacks list. A later setState to a
 * different state dispatches every callback queued so far, exactly once, and empties the queue.
 * Once SHUTDOWN is reached, the state and queue are frozen.
 */
package unnamed;

import com.google.common.base.Preconditions;

import io.grpc.ConnectivityState;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public final class ConnectivityNotifier {

    public static final class PendingCallback {
        public final Runnable runnable;
        public final Executor executor;

        public PendingCallback(Runnable runnable, Executor executor) {
            this.runnable = runnable;
            this.executor = executor;
        }
    }

    public ArrayList<PendingCallback> callbacks = new ArrayList<>();
    /**
     * Starts at IDLE, so calling setState(IDLE) on a fresh instance does nothing and leaves queued
     * callbacks waiting.
     */
    public volatile ConnectivityState state = ConnectivityState.IDLE;

    /**
     * Ignored when newState equals the current state or the current state is SHUTDOWN;
     * otherwise runs and clears the pending callbacks.
     */
    public void setState(@Nonnull ConnectivityState newState) {
        Preconditions.checkNotNull(newState, "newState");
        if (state == newState || state == ConnectivityState.SHUTDOWN) {
            return;
        }

        state = newState;
        if (callbacks.isEmpty()) {
            return;
        }

        ArrayList<PendingCallback> oldCallbacks = callbacks;
        // A new list is swapped in before dispatch. A callback that queues itself again lands in
        // the fresh list and waits for the next change, instead of modifying the list being
        // iterated.
        callbacks = new ArrayList<>();
        for (PendingCallback callback : oldCallbacks) {
            callback.executor.execute(callback.runnable);
        }
    }
}
