/*
 * Subscriber for one subscription to a ref-counted connection. It forwards every event to the
 * downstream subscriber. On a terminal event it first tears down the parent's shared connection,
 * so a later subscriber starts a new one. super(n) makes this subscriber share n's subscription
 * list.
 */
package unnamed;

import rx.Subscriber;
import rx.Subscription;
import rx.internal.operators.OnSubscribeRefCount;
import rx.subscriptions.CompositeSubscription;

public class RefCountSubscriber<T> extends Subscriber<T> {

    public final Subscriber<? super T> downstream;

    public final CompositeSubscription subscriptions;

    public final OnSubscribeRefCount<T> parent;

    public RefCountSubscriber(OnSubscribeRefCount<T> parent, Subscriber<? super T> n, Subscriber<? super T> s,
                       CompositeSubscription csub) {
        super(n);
        this.parent = parent;
        this.downstream = s;
        this.subscriptions = csub;
    }

    /**
     * This runs under the parent's lock. The reset happens only if the parent still holds the
     * connection this subscriber joined, so a newer connection is left alone. Resetting
     * unsubscribes the source if it is a Subscription, replaces the base subscription and sets the
     * count to zero.
     */
    public void resetConnection() {
        parent.lock.lock();
        try {
            if (parent.baseSubscription == subscriptions) {
                if (parent.source instanceof Subscription) {
                    ((Subscription)parent.source).unsubscribe();
                }
                parent.baseSubscription.unsubscribe();
                parent.baseSubscription = new CompositeSubscription();
                parent.subscriptionCount.set(0);
            }
        } finally {
            parent.lock.unlock();
        }
    }

    @Override
    public void onCompleted() {
        // The connection is reset before the event is forwarded. A resubscribe made from inside
        // the downstream callback then finds a fresh connection.
        resetConnection();
        downstream.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        resetConnection();
        downstream.onError(e);
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }
}
