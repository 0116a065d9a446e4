/*
 * Iterates a SortedArrayMap by first draining every entry of its overflow map, then walking the
 * entries list from its end back to index 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MultiMapEntryIterator implements Iterator {
    public Iterator entryIterator;
    public final SortedArrayMap multiMap;
    public int listIndex;

    public MultiMapEntryIterator(SortedArrayMap multiMapVar, SortedArrayMapToken token) {
        this.multiMap = multiMapVar;
        // Starts one past the last index; next decrements before reading, so with 3 entries it
        // reads indices 2, 1, then 0.
        this.listIndex = multiMapVar.entries.size();
    }

    public final Iterator getEntryIterator() {
        // Created lazily, so the overflow map is read only when first needed.
        if (this.entryIterator == null) {
            this.entryIterator = this.multiMap.overflowEntries.entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        int i = this.listIndex;
        // Checking against the current list size makes hasNext false if the list has shrunk below
        // the saved index.
        return (i > 0 && i <= this.multiMap.entries.size()) || getEntryIterator().hasNext();
    }

    @Override
    public final Object next() {
        if (getEntryIterator().hasNext()) {
            return (Map.Entry) getEntryIterator().next();
        }
        List list = this.multiMap.entries;
        int i = this.listIndex - 1;
        this.listIndex = i;
        return (Map.Entry) list.get(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
