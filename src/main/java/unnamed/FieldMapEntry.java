/*
 * Map entry over a zzdp map that keeps keys in array c and values in array d. The key is captured
 * once at construction along with its slot index. getValue and setValue use the map's j() delegate
 * when that is non-null. Otherwise they re-check the cached index, find the key again with d(key)
 * when needed, and read or write the values array directly.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzcz;
import com.google.android.gms.internal.vision.zzdp;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class FieldMapEntry extends MapEntryBase {
    public final zzdp map;
    public int index;
    @NullableDecl
    public final Object key;

    public FieldMapEntry(zzdp map, int index) {
        super();
        this.map = map;
        this.key = map.c[index];
        this.index = index;
    }

    // Looks the key up again when the cached index may no longer point at it.
    public final void refreshIndex() {
        int index = this.index;
        // Refreshes when the index is -1, when it is past size(), or when zzcz.zza(key, the slot's
        // key) is false.
        if (index == -1 || index >= this.map.size() || !zzcz.zza(this.key, this.map.c[this.index])) {
            zzdp map = this.map;
            Object key = this.key;
            Object marker = zzdp.j;
            this.index = map.d(key);
        }
    }

    @Override // java.util.Map.Entry
    @NullableDecl
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    @NullableDecl
    public final Object getValue() {
        Map delegate = this.map.j();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int index = this.index;
        // A -1 index after refreshing means the key is absent, so null is returned.
        if (index == -1) {
            return null;
        }
        return this.map.d[index];
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object newValue) {
        Map delegate = this.map.j();
        if (delegate != null) {
            return delegate.put(this.key, newValue);
        }
        refreshIndex();
        int index = this.index;
        // An absent key is put back into the map, and null is returned because there was no old
        // value.
        if (index == -1) {
            this.map.put(this.key, newValue);
            return null;
        }
        Object[] values = this.map.d;
        Object oldValue = values[index];
        values[index] = newValue;
        return oldValue;
    }
}
