/*
 * Presents a zzem's entries as a Set view with no storage of its own. clear and size go straight
 * to the map. contains, remove and iterator first call map.j(), and when it returns a map they
 * forward to that map's entry set; otherwise they work on the map's own arrays, and
 * CompactHashMapEntryIterator handles iteration.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdz;
import com.google.android.gms.internal.measurement.zzem;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CompactHashMapEntrySet extends AbstractSet {

    public final zzem map;

    public CompactHashMapEntrySet(zzem map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(@NullableDecl Object obj) {
        Map delegate = this.map.j();
        if (delegate != null) {
            return delegate.entrySet().contains(obj);
        }
        // Only Map.Entry arguments can match; anything else, null included, gives false.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            int index = this.map.d(entry.getKey());
            // An index of -1 means no such key; otherwise the value stored in map.d must equal the
            // entry's value under zzdz.zza.
            return index != -1 && zzdz.zza(this.map.d[index], entry.getValue());
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        zzem map = this.map;
        Map delegate = map.j();
        return (delegate != null) ?
                delegate.entrySet().iterator() : new CompactHashMapEntryIterator(
                map);
    }

    @Override
    public final boolean remove(@NullableDecl Object obj) {
        Map delegate = this.map.j();
        if (delegate != null) {
            return delegate.entrySet().remove(obj);
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // When map.h() is true, removal reports false without searching.
            if (this.map.h()) {
                return false;
            }
            int newVersion = this.map.l();
            Object key = entry.getKey();
            Object value = entry.getValue();
            zzem source = this.map;
            // A result of -1 means nothing matched, so the method returns false and leaves the
            // map's fields untouched.
            int i = CompactHashing.remove(key, value, newVersion, source.a, source.b, source.c, source.d);
            if (i == -1) {
                return false;
            }
            // Runs only after a hit: the freed index goes to map.g, the f field drops by one, then
            // map.k() runs.
            this.map.g(i, newVersion);
            zzem target = this.map;
            target.f--;
            this.map.k();
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
