/*
 * Generic abstract base that passes its count argument unchanged to the superclass constructor.
 */
package unnamed;

public abstract class UnsafeQueueBase<E> extends rx.internal.util.unsafe.e<E> {
    public UnsafeQueueBase(int count) {
        super(count);
    }
}
