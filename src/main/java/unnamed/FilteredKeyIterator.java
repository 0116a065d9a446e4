package unnamed;

import com.google.common.collect.AbstractIterator;

import java.util.Iterator;
import java.util.Map;

/**
 * Yields the keys of the entries whose value is neither null nor the absent marker.
 */
public class FilteredKeyIterator extends AbstractIterator<Object> {
    public final Iterator delegate;

    public FilteredKeyIterator(FilteredMapBuilder filteredMapBuilder, Iterator entryIterator) {
        this.delegate = entryIterator;
    }

    @Override
    public Object computeNext() {
        // Skips entries until one has a usable value. Once the delegate is exhausted, it signals
        // the end of data.
        while (this.delegate.hasNext()) {
            Map.Entry entry = (Map.Entry) this.delegate.next();
            Object value = entry.getValue();
            if (!(value == null || value == FilteredMap.ABSENT)) {
                return entry.getKey();
            }
        }
        return endOfData();
    }
}
