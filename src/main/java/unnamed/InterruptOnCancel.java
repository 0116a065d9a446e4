/*
 * When invoke is called, it interrupts the thread that created this object, and that thread can
 * later call cancel to settle the outcome. _state changes through STATE_UPDATER compare-and-set
 * and moves from 0 either to 1 when cancel wins, or to 2 and then 3 when invoke wins, so only one
 * of the two takes effect. cancel should run on the creating thread, because its
 * Thread.interrupted call clears the flag of whichever thread calls it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public final class InterruptOnCancel implements Function1 {
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InterruptOnCancel.class, "_state");
    @NotNull
    public final Job job;
    /**
     * Set from outside; cancel disposes it only when it wins the move from 0 to 1, and skips it
     * while it is null.
     */
    public DisposableHandle handle;
    public volatile int _state = 0;
    public final Thread thread;

    public InterruptOnCancel(@NotNull Job job) {
        super();
        this.job = job;
        // The constructing thread is captured here, and it is the one invoke interrupts.
        this.thread = Thread.currentThread();
    }

    public final void cancel() {
        while(true) {
            int state = this._state;
            switch(state) {
                case 0: {
                    if(!InterruptOnCancel.STATE_UPDATER.compareAndSet(this, state, 1)) {
                        continue;
                    }

                    DisposableHandle disposableHandle = this.handle;
                    if(disposableHandle != null) {
                        disposableHandle.dispose();
                    }

                    return;
                }
                case 2: {
                    // an interrupt is being delivered; wait for it to finish
                    continue;
                }
                case 3: {
                    // State 3 means the interrupt was delivered; Thread.interrupted clears the
                    // calling thread's flag so the interrupt does not outlast cancel.
                    Thread.interrupted();
                    return;
                }
                default: {
                    this.throwIllegalState(state);
                    return;
                }
            }
        }
    }

    public final Void throwIllegalState(int state) {
        String s = TextFormat.concat("Illegal state ", state);
        throw new IllegalStateException(s.toString());
    }

    @Override
    public Object invoke(Object argument) {
        Throwable cause = (Throwable)argument;
        while(true) {
            int state = this._state;
            switch(state) {
                case 0: {
                    if(!InterruptOnCancel.STATE_UPDATER.compareAndSet(this, state, 2)) {
                        // A lost race breaks out of the switch only, so the loop reloads _state
                        // and tries again.
                        break;
                    }

                    this.thread.interrupt();
                    // A plain write of 3 ends the spin in cancel; because _state is volatile,
                    // cancel sees the new value.
                    this._state = 3;
                    return Unit.INSTANCE;
                }
                case 1: 
                case 2: 
                case 3: {
                    // Once cancelled, or once an interrupt is underway or done, later calls do
                    // nothing.
                    return Unit.INSTANCE;
                }
                default: {
                    this.throwIllegalState(state);
                    throw null;
                }
            }
        }
    }
}
