/*
 * Holds task completion listeners and hands a task to each one once, removing each listener from
 * the queue as it is called. All access to the queue and to the dispatching flag goes through
 * mLock, but the listeners themselves run outside the lock.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class TaskListenerQueue<TResult> {
    @GuardedBy("mLock")
    public Queue<TaskCompletionListener<TResult>> mListeners;
    @GuardedBy("mLock")
    public boolean mDispatching;

    public final Object mLock = new Object();

    /**
     * Queues a listener to be notified on the next dispatch.
     */
    public final void addListener(@NonNull TaskCompletionListener<TResult> listener) {
        synchronized (mLock) {
            if (mListeners == null) {
                mListeners = new ArrayDeque<>();
            }
            mListeners.add(listener);
        }
    }

    /**
     * Hands the task to every queued listener, unless a dispatch is already running.
     */
    public final void dispatch(@NonNull Task<TResult> task) {
        TaskCompletionListener<TResult> listener;
        synchronized (mLock) {
            // No queue means no listener was ever added. A dispatch that arrives while another is
            // running returns here; the running loop also picks up listeners added in the
            // meantime.
            if (mListeners == null || mDispatching) {
                return;
            }

            mDispatching = true;
        }

        while (true) {
            synchronized (mLock) {
                listener = mListeners.poll();
                if (listener == null) {
                    mDispatching = false;
                    return;
                }
            }
            // The listener is called without the lock held, so it may add listeners or call
            // dispatch again without deadlock.
            listener.onComplete(task);
        }
    }
}
