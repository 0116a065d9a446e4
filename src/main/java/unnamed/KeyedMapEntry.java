/*
 * Gives Map.Entry subclasses equals, hashCode and toString that follow the Map.Entry contract. The
 * key is read through a cast to KeyedEntry and the value through the subclass's getValue, so every
 * instance must also be a KeyedEntry or these methods throw ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdz;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class KeyedMapEntry<K, V> implements Map.Entry<K, V> {

    @Override
    public boolean equals(@NullableDecl Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry<?, ?> that = (Map.Entry) object;
            // Keys and values are both compared with zzdz.zza. Any Map.Entry with matching key and
            // value counts as equal, whatever its class.
            return zzdz.zza(((KeyedEntry) this).key, that.getKey())
                    && zzdz.zza(getValue(), that.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object k = ((KeyedEntry) this).key;
        V v = getValue();
        // A null key or value counts as 0 in the XOR, so equal entries from any Map.Entry
        // implementation give the same hash.
        return ((k == null) ? 0 : k.hashCode())
                ^ ((v == null) ? 0 : v.hashCode());
    }

    @Override
    public String toString() {
        String keyText = String.valueOf(((KeyedEntry) this).key);
        String valueText = String.valueOf(getValue());
        // The first argument is the exact length, key plus "=" plus value. A key "a" with value 1
        // gives "a=1".
        return StringConcat.concat(valueText.length() + keyText.length() + 1, keyText, "=", valueText);
    }

    @Override
    public abstract V getValue();
}
