/*
 * Iterates a SortedFieldMap's entries by first draining its overflow map, then walking entryList
 * from the last index down to 0. Removal is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MergedEntryIterator implements Iterator {

    /**
     * Counts down from entryList.size(). The next list entry is at listIndex - 1.
     */
    public int listIndex;

    public Iterator overflowIterator;

    public final SortedFieldMap sortedFieldMap;

    public MergedEntryIterator(SortedFieldMap sortedFieldMap, FieldMapMarker marker) {
        this.sortedFieldMap = sortedFieldMap;
        this.listIndex = sortedFieldMap.entryList.size();
    }

    // Created lazily on first use.
    public final Iterator getOverflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = this.sortedFieldMap.overflowEntries.entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override
    public final boolean hasNext() {
        int i = this.listIndex;
        // List entries remain while listIndex is between 1 and the current entryList size. Outside
        // that range, only the overflow iterator decides.
        if (i <= 0 || i > this.sortedFieldMap.entryList.size()) {
            return getOverflowIterator().hasNext();
        }
        return true;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        if (getOverflowIterator().hasNext()) {
            return (Map.Entry) getOverflowIterator().next();
        }
        SortedFieldMap sortedFieldMap = this.sortedFieldMap;
        // With three list entries and an empty overflow, successive calls return indices 2, 1,
        // then 0.
        int i = this.listIndex - 1;
        this.listIndex = i;
        return (Map.Entry) sortedFieldMap.entryList.get(i);
    }
}
