/*
 * Runs a coroutine that owns a channel and serves as its own actor scope. Failures the job cannot
 * pass upward go to the exception handler of its context, and when the job starts cancelling, the
 * channel is cancelled too, so its senders and receivers stop together.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.channels.ActorScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ReceiveChannel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActorChannelCoroutine<E> extends ChannelCoroutine<E> implements ActorScope<E> {

    /**
     * Returning true marks the failure as handled here, once the context's handler has received
     * it.
     */
    @Override
    public boolean handleJobException(@NotNull final Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), exception);
        return true;
    }

    @Override
    public void onCancelling(@Nullable final Throwable cause) {
        // A CancellationException cause is passed on as is. Any other non-null cause is wrapped in
        // one whose message is the simple class name followed by " was cancelled", with the
        // original kept as its cause. A null cause cancels the channel with null.
        ReceiveChannel channel = this.get_channel();
        CancellationException cancellation = null;
        if (cause != null) {
            CancellationException existing;
            if (cause instanceof CancellationException) {
                existing = (CancellationException)cause;
            } else {
                existing = null;
            }

            cancellation = existing;
            if (existing == null) {
                String message = DebugStringsKt.getClassSimpleName(this) + " was cancelled";
                cancellation = ExceptionsKt.CancellationException(message, cause);
            }
        }

        channel.cancel(cancellation);
    }

    public ActorChannelCoroutine(@NotNull CoroutineContext parentContext, @NotNull Channel<E> channel, boolean active) {
        super(parentContext, channel, active);
    }
}
