/*
 * Abstract BaseBuffer subtype whose constructor only forwards its int argument.
 */
package unnamed;

public abstract class BoundedBuffer<E> extends BaseBuffer<E> {
    public BoundedBuffer(int i) {
        super(i);
    }
}
