/*
 * Lazily started actor. The constructor only creates the block's coroutine and keeps it in
 * continuation. Each entry point that touches the channel calls start, which leads to onStart
 * launching that stored coroutine. Select registration reaches registerSelectClause2 because
 * getOnSend returns this object itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ActorScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.selects.SelectInstance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* Actor whose coroutine is only started on the first close, offer, send or select. */
public final class ActorCoroutine<E> extends ActorChannelCoroutine<E> implements SelectClause2<E, SendChannel<? super E>> {
    public Continuation<? super Unit> continuation;

    public ActorCoroutine(@NotNull CoroutineContext parentContext, @NotNull Channel<E> channel, @NotNull Function2<? super ActorScope<E>, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(parentContext, channel, false);
        // Creates the block with this as both its receiver scope and its completion, without
        // running or dispatching it yet.
        this.continuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public boolean close(@Nullable Throwable cause) {
        // The channel is closed before start, so a block started by this call already finds it
        // closed.
        boolean close = super.close(cause);
        start();
        return close;
    }

    @Override
    public boolean offer(E element) {
        start();
        return super.offer(element);
    }

    @Override
    @NotNull
    public SelectClause2<E, SendChannel<E>> getOnSend() {
        // Returning this routes select onSend registrations through registerSelectClause2 below,
        // which starts the actor before delegating to the parent's clause.
        return (SelectClause2<E, SendChannel<E>>) (SelectClause2) this;
    }

    @Override
    public void onStart() {
        CancellableKt.startCoroutineCancellable(this.continuation, this);
    }

    @Override
    public <R> void registerSelectClause2(@NotNull SelectInstance<? super R> select, E param, @NotNull Function2<? super SendChannel<? super E>, ? super Continuation<? super R>, ? extends Object> block) {
        start();
        super.getOnSend().registerSelectClause2(select, param, block);
    }

    @Override
    @Nullable
    public Object send(E element, @NotNull Continuation<? super Unit> $completion) {
        start();
        Object send = super.send(element, $completion);
        // The suspended marker goes back unchanged so the caller suspends; any other result means
        // the send finished and becomes Unit.
        if (send == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return send;
        }
        return Unit.INSTANCE;
    }
}
