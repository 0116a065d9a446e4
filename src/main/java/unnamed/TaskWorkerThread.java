/*
 * Runs queued tasks on a named thread after calling acquire on the owner's i, and stops once the
 * queue stays empty. Shutdown runs under the owner's h monitor: it calls release on i, wakes
 * threads waiting on h, and clears whichever of the owner's b or c fields refers to this thread.
 */
package unnamed;

import android.os.Process;

import androidx.annotation.GuardedBy;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzfr;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;

public final class TaskWorkerThread extends Thread {
    public final BlockingQueue<ScheduledTask<?>> queue;
    @GuardedBy("threadLifeCycleLock")
    public boolean stopped = false;
    public final zzfr service;
    public final Object lock;

    public TaskWorkerThread(zzfr zzfrVar, String str, BlockingQueue blockingQueue) {
        this.service = zzfrVar;
        Preconditions.checkNotNull(str);
        Preconditions.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.queue = blockingQueue;
        setName(str);
    }

    public final void logInterrupted(InterruptedException interruptedException) {
        this.service.zzq().zzh().zza(String.valueOf(getName()).concat(" was interrupted"), interruptedException);
    }

    public final void shutdown() {
        synchronized (this.service.h) {
            if (!this.stopped) {
                this.service.i.release();
                this.service.h.notifyAll();
                zzfr owner = this.service;
                if (this == owner.b) {
                    owner.b = null;
                } else if (this == owner.c) {
                    owner.c = null;
                } else {
                    owner.zzq().zze().zza("Current scheduler thread is neither worker nor network");
                }
                this.stopped = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Retries until acquire succeeds; interrupts are logged but not propagated, so work never
        // starts before acquire returns.
        while (!acquired) {
            try {
                this.service.i.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                logInterrupted(e);
            }
        }
        try {
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                ScheduledTask task = this.queue.poll();
                if (task != null) {
                    // Tasks not flagged keepPriority run at priority 10, Android's background
                    // level, while flagged tasks keep the thread's starting priority.
                    Process.setThreadPriority(task.keepPriority ? threadPriority : 10);
                    task.run();
                } else {
                    synchronized (this.lock) {
                        // Rechecks the queue under the lock so that a task added after poll is not
                        // slept through, then waits up to 30 seconds for new work.
                        if (this.queue.peek() == null) {
                            Objects.requireNonNull(this.service);
                            try {
                                this.lock.wait(30000);
                            } catch (InterruptedException e2) {
                                logInterrupted(e2);
                            }
                        }
                    }
                    synchronized (this.service.h) {
                        // A final check under h decides whether to exit. With the queue still
                        // empty the thread returns, calling shutdown early only when zza of zzbq
                        // is true; otherwise the finally block shuts it down.
                        if (this.queue.peek() == null) {
                            if (this.service.zzs().zza(zzas.zzbq)) {
                                shutdown();
                            }
                            return;
                        }
                    }
                }
            }
        } finally {
            // Runs on every exit, including an exception thrown by a task, so shutdown always
            // happens once the permit is held.
            shutdown();
        }
    }
}
