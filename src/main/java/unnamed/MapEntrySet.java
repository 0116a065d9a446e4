/*
 * Entry-set view backed by a SortedKeyMap. Size, clear, remove and add act directly on that map,
 * and iteration is delegated to SortedKeyMapIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
    public final SortedKeyMap map;

    public MapEntrySet(SortedKeyMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new SortedKeyMapIterator(map);
    }

    @Override
    public boolean contains(Object o) {
        // An entry matches when the map's value for its key is the same reference as the entry's
        // value, so two nulls match; otherwise it is compared with equals.
        Map.Entry e = (Map.Entry) o;
        Object value = map.get(e.getKey());
        Object entryValue = e.getValue();
        return value == entryValue || (value != null && value.equals(entryValue));
    }

    @Override
    public boolean remove(Object o) {
        Map.Entry e = (Map.Entry) o;
        // Removes the key only when both key and value match. A key that holds a different value
        // stays in the map, and false is returned.
        if (contains(e)) {
            map.remove(e.getKey());
            return true;
        }
        return false;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean add(Object o) {
        Map.Entry e = (Map.Entry) o;
        // If the entry is already present, nothing changes and false is returned. Otherwise the
        // key is cast to Comparable for putSorted, so a non-Comparable key throws
        // ClassCastException.
        if (!contains(e)) {
            map.putSorted((Comparable) e.getKey(), e.getValue());
            return true;
        }
        return false;
    }
}
