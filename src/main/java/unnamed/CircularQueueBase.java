package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;

/**
 * A base class for concurrent circular array queues.
 */
public abstract class CircularQueueBase<E> extends ConcurrentCircularArrayQueue<E> {

    public CircularQueueBase(int capacity) {
        // Passes the capacity unchanged to ConcurrentCircularArrayQueue.
        super(capacity);
    }
}
