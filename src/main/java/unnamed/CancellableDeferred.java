/*
 * Runs a suspending block as a lazily started deferred coroutine: the constructor only prepares
 * the block as a continuation, and the block begins when the coroutine is first started.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DeferredCoroutine;
import kotlinx.coroutines.intrinsics.CancellableKt;

import org.jetbrains.annotations.NotNull;

public final class CancellableDeferred<T> extends DeferredCoroutine<T> {
    public final Continuation<Unit> continuation;

    public CancellableDeferred(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
            super(context, false);
            continuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        // The prepared continuation is resumed through its dispatcher with cancellation support,
        // and this coroutine is also passed as the completion that receives a failure thrown while
        // starting.
        CancellableKt.startCoroutineCancellable(this.continuation, this);
    }
}
