/*
 * FieldSchema for zzcn list fields at an offset inside a message object; getList casts the value
 * that p.t returns for that offset.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzcn;

import java.util.List;

public final class RepeatedFieldSchema extends FieldSchema {
    public RepeatedFieldSchema() {
        super(null);
    }

    public static <E> zzcn<E> getList(Object obj, long j) {
        return (zzcn) com.google.android.gms.internal.clearcut.p.t(obj, j);
    }

    @Override // unnamed.FieldSchema
    public final void makeImmutableAt(Object obj, long j) {
        getList(obj, j).zzv();
    }

    @Override // unnamed.FieldSchema
    public final <E> void mergeList(Object obj, Object obj2, long j) {
        zzcn<Object> list = getList(obj, j);
        zzcn<Object> list2 = getList(obj2, j);
        int size = list.size();
        int size2 = list2.size();
        // When both lists have items, a list whose zzu() is false is first replaced by zzi(size +
        // size2), for example zzi(5) for 3 and 2 items, and then obj2's items are appended. When
        // only obj's list has items, that list is kept. Otherwise obj2's list goes to p.f for obj.
        if (size > 0 && size2 > 0) {
            boolean mutable = list.zzu();
            zzcn<Object> merged = list;
            if (!mutable) {
                merged = list.zzi(size2 + size);
            }
            merged.addAll(list2);
            list2 = merged;
        } else if (size > 0) {
            list2 = list;
        }
        com.google.android.gms.internal.clearcut.p.f(obj, j, list2);
    }
}
