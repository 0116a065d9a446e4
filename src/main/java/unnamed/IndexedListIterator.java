/*
 * Bidirectional list iterator that moves a cursor between 0 and the size read at construction,
 * reading each element from the list by index with get.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzde;
import com.google.android.gms.internal.vision.zzee;
import com.google.android.gms.internal.vision.zzez;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends zzez {
    public final zzee list;
    public int index;
    public final int size;

    public IndexedListIterator(zzee list, int i) {
        this.list = list;
        int size = list.size();
        zzde.zzb(i, size);
        // The size is fixed here, so hasNext ignores any later change to the list's length.
        this.size = size;
        this.index = i;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // The index is the position of the next element: with size 3, next returns indexes 0, 1
        // and 2, and hasNext turns false once the index reaches 3.
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // The index is decremented before the read, so from index 2 previous returns element 1
            // and leaves the index at 1; calling next and previous in turn returns the same
            // element.
            int i = this.index - 1;
            this.index = i;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 at the start of the list, as ListIterator requires.
        return this.index - 1;
    }
}
