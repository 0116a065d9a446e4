package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

import org.jetbrains.annotations.NotNull;

/**
 * A scope coroutine that does not handle the cancellation of its children.
 */
public final class ChildIgnoringScope<T> extends ScopeCoroutine<T> {
    public ChildIgnoringScope(@NotNull CoroutineContext coroutineContext, @NotNull Continuation<? super T> continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable th) {
        return false;
    }
}
