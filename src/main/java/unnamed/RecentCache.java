/*
 * Map-backed cache that keeps the base class's cached entry and also remembers the two most
 * recently fetched key-value pairs, in the newest and previous slots. get first tries getRecent,
 * which checks the base lookup and then both slots. On a miss, get reads the backing map and
 * pushes any non-null result into the newest slot, moving the old newest into previous.
 */
package unnamed;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class RecentCache<K, V> extends MapCacheBase<K, V> {
    @NullableDecl
    public transient Entry<K, V> newest;
    @NullableDecl
    public transient Entry<K, V> previous;

    public static final class Entry<K, V> {
        public final K key;
        public final V value;

        public Entry(K k, V v) {
            this.key = k;
            this.value = v;
        }
    }

    public RecentCache(Map<K, V> map) {
        super(map);
    }

    @Override
    public V getRecent(@NullableDecl Object obj) {
        V valueOf = super.getRecent(obj);
        if (valueOf != null) {
            return valueOf;
        }
        Entry<K, V> entry = this.newest;
        // The slots match keys by reference (!=), so a distinct but equal key object misses here.
        if (entry == null || entry.key != obj) {
            Entry<K, V> entry2 = this.previous;
            if (entry2 == null || entry2.key != obj) {
                return null;
            }
            // Promote the older entry to the newest slot
            this.previous = this.newest;
            this.newest = entry2;
            return entry2.value;
        }
        return entry.value;
    }

    @Override
    public void clear() {
        // Forgets the base entry and both slots, so the next lookups go back to the backing map.
        this.cachedEntry = null;
        this.newest = null;
        this.previous = null;
    }

    @Override
    public V get(@NullableDecl Object obj) {
        V recent = getRecent(obj);
        if (recent != null) {
            return recent;
        }
        V v = this.backingMap.get(obj);
        // Null results are not stored, so a key with no value reaches the map on every call.
        if (v != null) {
            Entry entry = new Entry<>(obj, v);
            // Example: after get(a) and get(b), newest holds b and previous holds a; fetching c
            // from the map then leaves c newest, b previous, and a dropped.
            this.previous = this.newest;
            this.newest = entry;
        }
        return v;
    }
}
