/*
 * Keeps insertion order for the g0 hash set it extends, using a doubly linked list over entry
 * indices that is stored in links and ends at firstEntry and lastEntry. k appends each new entry
 * at the tail. l joins a removed entry's neighbours and, when that entry is not in the last slot,
 * relinks the last slot's neighbours to its index before super.l runs. c returns the head and m
 * the successor, each turning the -2 end mark into -1.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.VisibleForTesting;

import java.util.Arrays;

@GwtCompatible(emulated = true, serializable = true)
public class CompactLinkedHashSet<K>
        extends com.google.common.collect.g0<K> {

    /**
     * One long per entry slot; j and r fill unused slots with -1.
     */
    @VisibleForTesting
    public transient long[] links;

    public transient int firstEntry;
    public transient int lastEntry;

    public CompactLinkedHashSet(int expectedSize) {
        super(expectedSize, 1.0F);
    }

    @Override
    public void a() {
        super.a();
        // -2 at both ends means an empty list, which c reports as -1.
        firstEntry = -2;
        lastEntry = -2;
    }

    @Override
    public int c() {
        return (firstEntry == -2) ? -1 : firstEntry;
    }

    @Override
    public void j(int expectedSize, float loadFactor) {
        super.j(expectedSize, loadFactor);
        firstEntry = -2;
        lastEntry = -2;
        links = new long[expectedSize];
        Arrays.fill(links, -1L);
    }

    @Override
    public void k(int dstIndex, K key, int hash, int tableIndex) {
        super.k(dstIndex, key, hash, tableIndex);
        setLinks(lastEntry, dstIndex);
        setLinks(dstIndex, -2);
    }

    @Override
    public void l(int index) {
        int lastIndex = c - 1;
        long[] links = this.links;
        // The high half of links[index] is its predecessor and the low half its successor; joining
        // the two takes index out of the order.
        setLinks((int) (links[index] >>> 32), (int) links[index]);
        if (index < lastIndex) {
            setLinks((int) (this.links[lastIndex] >>> 32), index);
            setLinks(index, getSuccessor(lastIndex));
        }
        super.l(index);
    }

    @Override
    public int m(int index) {
        int succ = (int) links[index];
        return (succ == -2) ? -1 : succ;
    }

    @Override
    public int n(int index, int newIndex) {
        return (index == c) ? newIndex : index;
    }

    @Override
    public void r(int minCapacity) {
        super.r(minCapacity);
        int oldCapacity = links.length;
        links = Arrays.copyOf(links, minCapacity);
        Arrays.fill(links, oldCapacity, minCapacity, -1L);
    }

    public final int getSuccessor(int m) {
        return (int) links[m];
    }

    // Upper 32 bits of a link hold the predecessor, lower 32 bits the successor; -2 marks the list end
    public final void setLinks(int predecessor, int successor) {
        if (predecessor == -2) {
            this.firstEntry = successor;
        } else {
            long[] links = this.links;
            // Example: setLinks(3, 7) rewrites only the low half of links[3] to 7. Masking the
            // successor keeps a negative value such as -2 from filling the high half with sign
            // bits.
            links[predecessor] = links[predecessor] & -0x100000000L | (long) successor & 0xFFFFFFFFL;
        }
        if (successor == -2) {
            this.lastEntry = predecessor;
        } else {
            long[] links = this.links;
            links[successor] = (predecessor & 0xFFFFFFFFL) << 32 | links[successor] & 0xFFFFFFFFL;
        }
    }

    /**
     * Copies another g0 in that set's own iteration order, walking from c() through m() until -1.
     */
    public CompactLinkedHashSet(com.google.common.collect.g0<K> original) {
        j(original.c, 1.0F);
        int index = original.c();
        while (index != -1) {
            o(original.f(index), original.g(index));
            index = original.m(index);
        }
    }
}
