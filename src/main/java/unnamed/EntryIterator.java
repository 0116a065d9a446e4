/*
 * Iterates map entries, wrapping each entry whose value is a zzcr in a new LazyEntry and returning
 * all other entries unchanged.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzcr;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator<K> implements Iterator {

    public Iterator<Map.Entry<K, Object>> iterator;

    public EntryIterator(final Iterator<Map.Entry<K, Object>> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        final Map.Entry<K, Object> entry = this.iterator.next();
        return entry.getValue() instanceof zzcr ? new LazyEntry<>(entry, null) : entry;
    }

    @Override
    public void remove() {
        // Delegates removal, so the entry is removed from whatever the wrapped iterator walks.
        this.iterator.remove();
    }

}
