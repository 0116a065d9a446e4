/*
 * A list kept in a wrapped List. Reads go straight to it, while add, remove and set first call
 * zzw, then change the list and raise modCount. zzi copies into a new ArrayList with a requested
 * capacity, and a shared empty instance gets zzv once at class load.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzcn;

import java.util.ArrayList;
import java.util.List;

public final class MutableProtobufList<E> extends ArrayListBase<E> {

    public static final MutableProtobufList<Object> EMPTY_INSTANCE;

    public final List<E> list;

    @Override
    public final void add(int index, E element) {
        // zzw runs before the change, so if it throws, the list stays untouched.
        zzw();
        this.list.add(index, element);
        this.modCount++;
    }

    @Override
    public final E get(int index) {
        return this.list.get(index);
    }

    @Override
    public final E remove(int index) {
        zzw();
        E previousElement = this.list.remove(index);
        this.modCount++;
        return previousElement;
    }

    @Override
    public final E set(int index, E element) {
        zzw();
        E previousElement = this.list.set(index, element);
        this.modCount++;
        return previousElement;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final zzcn zzi(int size) {
        // Sizes below the current count are rejected; with 3 elements, zzi(5) returns a 3-element
        // copy with room for 5.
        if (size < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(size);
        arrayList.addAll(this.list);
        return new MutableProtobufList(arrayList);
    }

    public MutableProtobufList() {
        this(new ArrayList(10));
    }

    public MutableProtobufList(List<E> list) {
        this.list = list;
    }

    static {
        EMPTY_INSTANCE = new MutableProtobufList<>();
        EMPTY_INSTANCE.zzv();
    }
}
