/*
 * Presents a ListIterator of F as a ListIterator of T. Navigation and index calls go straight to
 * the backing iterator, and previous passes each element through transform. The view is read-only,
 * since set and add throw UnsupportedOperationException.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.ListIterator;

/**
 * An iterator that transforms a backing list iterator.
 */
@GwtCompatible
public abstract class TransformedListIterator<F, T> extends BaseListIterator<F, T>
    implements ListIterator<T> {
    public TransformedListIterator(ListIterator<? extends F> backingIterator) {
        super(backingIterator);
    }

    /**
     * The unchecked cast feeds reads only, because nothing writes through the backing iterator
     * here.
     */
    @SuppressWarnings("unchecked")
    private ListIterator<F> backingIterator() {
        return (ListIterator<F>) backingIterator;
    }

    @Override
    public final boolean hasPrevious() {
        return backingIterator().hasPrevious();
    }

    @Override
    public final T previous() {
        return transform(backingIterator().previous());
    }

    @Override
    public final int nextIndex() {
        return backingIterator().nextIndex();
    }

    @Override
    public final int previousIndex() {
        return backingIterator().previousIndex();
    }

    @Override
    public void set(T element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(T element) {
        throw new UnsupportedOperationException();
    }
}
