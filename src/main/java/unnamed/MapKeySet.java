/*
 * Key-set view over a zzem map in which each operation goes back to that map. When the map's j()
 * returns a non-null Map, iteration and removal use that Map's own keySet instead. Size, contains
 * and clear always read from or write to the zzem map itself.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzem;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MapKeySet extends AbstractSet {
    public final zzem map;

    public MapKeySet(zzem map) {
        this.map = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        // Clearing the view clears the backing map, so each key goes together with its value.
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection, java.util.Set
    public final Iterator iterator() {
        Map delegate = this.map.j();
        // Without a non-null Map from j(), the keys are walked by a MapKeyIterator over the zzem
        // map itself.
        return delegate != null ? delegate.keySet().iterator() : new MapKeyIterator(this.map);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(@NullableDecl Object obj) {
        Map delegate = this.map.j();
        if (delegate != null) {
            return delegate.keySet().remove(obj);
        }
        zzem map = this.map;
        // The key is passed to i, and remove reports true only when the returned object is not the
        // static value zzem.j.
        Object removed = map.i(obj);
        Object absent = zzem.j;
        return removed != absent;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size();
    }
}
