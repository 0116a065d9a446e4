/*
 * Runnable that resumes a coroutine continuation with Unit when it runs, so a delay or similar
 * wait can finish on the thread that posts this task.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class ResumeDispatchTask implements Runnable {
    public final CancellableContinuation<Unit> cont;
    public final CoroutineDispatcher dispatcher;

    public ResumeDispatchTask(@NotNull CoroutineDispatcher coroutineDispatcher, @NotNull CancellableContinuation<? super Unit> cancellableContinuation) {
        this.dispatcher = coroutineDispatcher;
        // The cast is unchecked but holds in practice, because the continuation is only ever
        // resumed with Unit.INSTANCE.
        this.cont = (CancellableContinuation<Unit>) cancellableContinuation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // resumeUndispatched resumes the coroutine directly on the current thread when its
        // dispatcher is the one given, rather than dispatching it a second time.
        this.cont.resumeUndispatched(this.dispatcher, Unit.INSTANCE);
    }
}
