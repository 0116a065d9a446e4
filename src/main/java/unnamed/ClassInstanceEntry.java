/*
 * Wraps a map entry keyed by a class. Reads pass through to it, while setValue first runs the
 * value through MutableClassToInstanceMap.cast with the entry's key.
 */
package unnamed;

import com.google.common.collect.ForwardingMapEntry;
import com.google.common.collect.MutableClassToInstanceMap;

import java.util.Map;

public final class ClassInstanceEntry
        extends ForwardingMapEntry<Class<Object>, Object> {
    public final Map.Entry entry;

    public ClassInstanceEntry(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public Map.Entry<Class<Object>, Object> delegate() {
        return entry;
    }

    @Override
    public Object setValue(
            Object value) {
        return super.setValue(MutableClassToInstanceMap.cast(getKey(), value));
    }
}
