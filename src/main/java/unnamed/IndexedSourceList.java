/*
 * Exposes a zzdp as an indexed collection whose get builds a new FieldMapEntry for the source and
 * position on each call.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzdp;

public final class IndexedSourceList extends IndexedCollectionBase {

    public final zzdp source;

    public IndexedSourceList(zzdp source) {
        super(source, null);
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        return new FieldMapEntry(source, index);
    }
}
