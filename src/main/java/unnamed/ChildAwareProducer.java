/*
 * Producer coroutine whose childCancelled treats a ChildCancelledException from a child as
 * handled, returning true without cancelling itself; any other throwable goes to cancelImpl, whose
 * result is returned.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ProducerCoroutine;
import kotlinx.coroutines.flow.internal.ChildCancelledException;

import org.jetbrains.annotations.NotNull;

public final class ChildAwareProducer<E> extends ProducerCoroutine<E> {
    public ChildAwareProducer(@NotNull CoroutineContext coroutineContext, @NotNull Channel<E> channel) {
        super(coroutineContext, channel);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable th) {
        return th instanceof ChildCancelledException ? true : cancelImpl$kotlinx_coroutines_core(th);
    }
}
