/*
 * Map entry owned by a SortedFieldMap that orders entries by key through compareTo, while equals
 * and hashCode follow the Map.Entry contract on key and value. setValue calls the owner's
 * checkMutable before writing, so every value change goes through the owner's mutability rule.
 */
package unnamed;

import java.util.Map;

/**
 * 实现了Map.Entry，又按键实现了Comparable的条目。
 */
public final class ComparableEntry implements Comparable, Map.Entry {

  public final SortedFieldMap owner;
  public final Comparable key;
  public Object value;

  public ComparableEntry(SortedFieldMap owner, Map.Entry entry) {
    Comparable key = (Comparable) entry.getKey();
    Object value = entry.getValue();
    this.owner = owner;
    this.key = key;
    this.value = value;
  }

  public ComparableEntry(SortedFieldMap owner, Comparable key, Object value) {
    this.owner = owner;
    this.key = key;
    this.value = value;
  }

  @Override
  public final int compareTo(Object obj) {
    ComparableEntry other = (ComparableEntry) obj;
    // Keys must be mutually comparable, and a null key throws NullPointerException here, even
    // though equals and hashCode accept null.
    return key.compareTo(other.key);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof Map.Entry)) {
      return false;
    }
    Map.Entry other = (Map.Entry) obj;
    Object otherKey = other.getKey();
    if (key == null ? otherKey == null : key.equals(otherKey)) {
      Object otherValue = other.getValue();
      if (value == null ? otherValue == null : value.equals(otherValue)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    final Comparable key = this.key;
    final Object value = this.value;
    // XOR of the key and value hashes, with 0 for null, as Map.Entry requires; a key hash of 5 and
    // a value hash of 3 give 6.
    return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
  }

  @Override
  public final Object setValue(Object newValue) {
    SortedFieldMap owner = this.owner;
    int initFlag = SortedFieldMap.INIT_FLAG;
    // Runs before the write, so if it throws, the old value stays in place.
    owner.checkMutable();
    Object oldValue = this.value;
    this.value = newValue;
    return oldValue;
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final String toString() {
    String keyText = String.valueOf(key);
    String valueText = String.valueOf(value);
    // The total passed first is key length plus one for "=" plus value length; for "a" and "bc" it
    // is 4, the length of "a=bc".
    int keyLength = keyText.length() + 1;
    return StringConcat.concat(valueText.length() + keyLength, keyText, "=", valueText);
  }
}
