/*
 * Runs an action on a scheduler worker no earlier than a target time. It sleeps on the calling
 * thread until execTime and checks both before and after the wait that the worker is still
 * subscribed.
 */
package unnamed;

import rx.Scheduler;
import rx.exceptions.Exceptions;
import rx.functions.Action0;

public class DelayedAction implements Action0 {
    public final Action0 action;
    public final Scheduler.Worker worker;
    public final long execTime;

    public DelayedAction(Action0 action, Scheduler.Worker worker, long execTime) {
        this.action = action;
        this.worker = worker;
        this.execTime = execTime;
    }

    @Override
    public void call() {
        if (worker.isUnsubscribed()) {
            return;
        }

        // Uses the worker's clock, so execTime must be on the same scale as worker.now().
        long delay = execTime - worker.now();
        if (delay > 0) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before the exception is rethrown wrapped.
                Thread.currentThread().interrupt();
                Exceptions.propagate(e);
            }
        }

        if (worker.isUnsubscribed()) {
            return;
        }
        action.call();
    }
}
