/*
 * Works on a list-typed field stored at an offset inside a message object. It can prepare that
 * list for appending, merge another message's list into it, or freeze it. Each method reads the
 * list through getList with the same offset. Any replacement list is handed to z.g with that
 * message and offset, so the field then holds the list the caller goes on to use.
 */
package unnamed;

import com.google.android.gms.internal.vision.z;
import com.google.android.gms.internal.vision.zzjl;

import java.util.List;

public final class ListMerger extends ListFieldAccessor {
    public ListMerger(SchemaMarker marker) {
        super(null);
    }

    public static <E> zzjl<E> getList(Object message, long offset) {
        return (zzjl) z.s(message, offset);
    }

    @Override
    public final <L> List<L> ensureMutableList(Object message, long offset) {
        zzjl mutableCopyWithCapacity;
        zzjl list = getList(message, offset);
        if (list.zza()) {
            mutableCopyWithCapacity = list;
        } else {
            // Immutable list: replace it with a mutable copy of doubled capacity (10 when empty).
            int size = list.size();
            mutableCopyWithCapacity = list.zza(size == 0 ? 10 : size << 1);
            z.g(message, offset, mutableCopyWithCapacity);
        }
        return mutableCopyWithCapacity;
    }

    @Override
    public final <E> void mergeList(Object message, Object other, long offset) {
        zzjl list = getList(message, offset);
        List otherList = getList(other, offset);
        int size = list.size();
        int size2 = otherList.size();
        // Elements are copied only when both lists are non-empty. With sizes 0 and 3, nothing is
        // copied and other's own list object is passed to z.g in place of message's.
        if (size > 0 && size2 > 0) {
            if (!list.zza()) {
                // When zza() is false, the list is replaced with one sized for the exact merged
                // count, for example 2 + 3 = 5.
                list = list.zza(size + size2);
            }
            list.addAll(otherList);
        }
        z.g(message, offset, size > 0 ? list : otherList);
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        getList(message, offset).zzb();
    }
}
