/*
 * Provides Set and Collection views over a map-like store that subclasses expose by index, with
 * column 0 as the key and column 1 as the value. Subclasses supply the primitives: size2, valueAt,
 * indexOfKey, indexOfValue, put, removeAt, setValueAt, clear2 and map. The inner views and
 * iterators read and write only through those primitives on the enclosing instance, so a change
 * made through any view lands in the backing store at once. The static helpers run bulk key
 * operations against the Map returned by map(), and the KeySet view uses them.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class MapCollections<K, V> {
   /**
    * Cached view slots. Nothing in this class assigns them, so they stay null until a subclass or
    * caller fills them.
    */
   @Nullable
   public MapCollections<K, V>.EntrySet entrySetView;
   @Nullable
   public MapCollections<K, V>.KeySet keySetView;
   @Nullable
   public MapCollections<K, V>.Values valuesView;

   /**
    * Returns false at the first key the map lacks. An empty collection yields true.
    */
   public static <K, V> boolean containsAllKeys(Map<K, V> map, Collection<?> collection) {
      for(Object key : collection) {
         if(!map.containsKey(key)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Two sets of equal size where one contains all of the other are equal, so this check is
    * enough. An NPE or ClassCastException from containsAll, such as when the other set holds null
    * or an incompatible type, counts as unequal. Any non-Set gives false.
    */
   public static <T> boolean setEquals(Set<T> set, Object object) {
      if(set == object) {
         return true;
      }
      if(object instanceof Set) {
         Set<?> other = (Set<?>)object;
         try {
            return set.size() == other.size() && set.containsAll(other);
         } catch (NullPointerException | ClassCastException e) {
            return false;
         }
      }
      return false;
   }

   /**
    * Reports a change by comparing sizes before and after, not by remove's results. Duplicate or
    * absent keys in the collection just leave the size unchanged.
    */
   public static <K, V> boolean removeAllKeys(Map<K, V> map, Collection<?> collection) {
      int size = map.size();
      for(Object key : collection) {
         map.remove(key);
      }
      return size != map.size();
   }

   /**
    * Removes through the key-set iterator so the map's own removal path is used. An empty
    * collection clears the map and returns true if it held anything.
    */
   public static <K, V> boolean retainAllKeys(Map<K, V> map, Collection<?> collection) {
      int size = map.size();
      Iterator<K> iterator = map.keySet().iterator();
      while(iterator.hasNext()) {
         if(!collection.contains(iterator.next())) {
            iterator.remove();
         }
      }
      return size != map.size();
   }

   /**
    * Copies one column into a new array in index order, so the result has exactly size2()
    * elements.
    */
   public Object[] columnToArray(int column) {
      int size = this.size2();
      Object[] result = new Object[size];
      for(int index = 0; index < size; ++index) {
         result[index] = this.valueAt(index, column);
      }
      return result;
   }

   /**
    * Follows the Collection.toArray(T[]) contract. A too-small array is replaced by a new one of
    * the same component type. A larger array gets a null right after the last element. For
    * example, with size 3 and length 5, slots 0 to 2 are filled, slot 3 becomes null and slot 4 is
    * left as it was.
    */
   @SuppressWarnings("unchecked")
   public <T> T[] toArray(T[] array, int column) {
      int size = this.size2();
      if(array.length < size) {
         array = (T[])Array.newInstance(array.getClass().getComponentType(), size);
      }
      for(int index = 0; index < size; ++index) {
         array[index] = (T)this.valueAt(index, column);
      }
      if(array.length > size) {
         array[size] = null;
      }
      return array;
   }

   /**
    * Must remove every entry. Every view's clear() calls it.
    */
   public abstract void clear2();

   // Column 0 holds keys, column 1 holds values.
   public abstract Object valueAt(int index, int column);

   /**
    * The Map that KeySet's containsAll, removeAll and retainAll run against, so it must reflect
    * the same entries as the index methods.
    */
   public abstract Map<K, V> map();

   /**
    * Entry count. Valid indices for valueAt, removeAt and setValueAt are 0 to size2() - 1.
    */
   public abstract int size2();

   /**
    * A negative result means absent. Every caller tests for >= 0.
    */
   public abstract int indexOfKey(Object key);

   public abstract int indexOfValue(Object value);

   public abstract void put(K key, V value);

   /**
    * removeAll, retainAll and both iterators re-examine the same index after calling this, so they
    * depend on later entries shifting down by one.
    */
   public abstract void removeAt(int index);

   /**
    * Its return value is passed back unchanged as MapEntryIterator.setValue's result.
    */
   public abstract V setValueAt(int index, V value);

   /**
    * Collection view of column 1. Adding is unsupported because a value has no key to go with it.
    * The removal methods delete whole entries from the backing store.
    */
   public final class Values implements Collection<V> {

      @Override
      public boolean add(V object) {
         throw new UnsupportedOperationException();
      }

      @Override
      public boolean addAll(Collection<? extends V> collection) {
         throw new UnsupportedOperationException();
      }

      @Override
      public void clear() {
         MapCollections.this.clear2();
      }

      @Override
      public boolean contains(Object object) {
         return MapCollections.this.indexOfValue(object) >= 0;
      }

      @Override
      public boolean containsAll(Collection<?> collection) {
         for(Object object : collection) {
            if(!this.contains(object)) {
               return false;
            }
         }
         return true;
      }

      @Override
      public boolean isEmpty() {
         return MapCollections.this.size2() == 0;
      }

      @Override
      public Iterator<V> iterator() {
         return new ColumnIterator<>(1);
      }

      @Override
      public boolean remove(Object object) {
         // Only the entry at the index indexOfValue reports is removed, even if other entries hold
         // an equal value.
         int index = MapCollections.this.indexOfValue(object);
         if(index >= 0) {
            MapCollections.this.removeAt(index);
            return true;
         }
         return false;
      }

      @Override
      public boolean removeAll(Collection<?> collection) {
         // After a removal, index and size both step back so the entry that shifted into this slot
         // is checked next. For example, with values [a, b, b] and a collection of {b}: at index
         // 1, b is removed, giving [a, b] with index back at 1 and size 2. The loop then checks b
         // again, removes it, and ends with size 1.
         int size = MapCollections.this.size2();
         boolean changed = false;
         for(int index = 0; index < size; index++) {
            if(collection.contains(MapCollections.this.valueAt(index, 1))) {
               MapCollections.this.removeAt(index);
               index--;
               size--;
               changed = true;
            }
         }
         return changed;
      }

      @Override
      public boolean retainAll(Collection<?> collection) {
         // Uses the same step-back scan as removeAll, but removes the values the collection does
         // not contain.
         int size = MapCollections.this.size2();
         boolean changed = false;
         for(int index = 0; index < size; index++) {
            if(!collection.contains(MapCollections.this.valueAt(index, 1))) {
               MapCollections.this.removeAt(index);
               index--;
               size--;
               changed = true;
            }
         }
         return changed;
      }

      @Override
      public int size() {
         return MapCollections.this.size2();
      }

      @Override
      public Object[] toArray() {
         return MapCollections.this.columnToArray(1);
      }

      @Override
      public <T> T[] toArray(T[] array) {
         return MapCollections.this.toArray(array, 1);
      }
   }

   /**
    * Set view of column 0. contains and remove use indexOfKey. The bulk methods work on map()
    * through the static helpers.
    */
   public final class KeySet implements Set<K> {

      @Override
      public boolean add(K object) {
         throw new UnsupportedOperationException();
      }

      @Override
      public boolean addAll(Collection<? extends K> collection) {
         throw new UnsupportedOperationException();
      }

      @Override
      public void clear() {
         MapCollections.this.clear2();
      }

      @Override
      public boolean contains(Object object) {
         return MapCollections.this.indexOfKey(object) >= 0;
      }

      @Override
      public boolean containsAll(Collection<?> collection) {
         return MapCollections.containsAllKeys(MapCollections.this.map(), collection);
      }

      @Override
      public boolean equals(Object object) {
         return MapCollections.setEquals(this, object);
      }

      @Override
      public int hashCode() {
         // Sums key hashes, with null counting as 0, as the Set contract requires. Equal key sets
         // therefore hash alike whatever order they are stored in.
         int hash = 0;
         for(int index = MapCollections.this.size2() - 1; index >= 0; --index) {
            Object key = MapCollections.this.valueAt(index, 0);
            hash += key == null ? 0 : key.hashCode();
         }
         return hash;
      }

      @Override
      public boolean isEmpty() {
         return MapCollections.this.size2() == 0;
      }

      @Override
      public Iterator<K> iterator() {
         return new ColumnIterator<>(0);
      }

      @Override
      public boolean remove(Object object) {
         int index = MapCollections.this.indexOfKey(object);
         if(index >= 0) {
            MapCollections.this.removeAt(index);
            return true;
         }
         return false;
      }

      @Override
      public boolean removeAll(Collection<?> collection) {
         return MapCollections.removeAllKeys(MapCollections.this.map(), collection);
      }

      @Override
      public boolean retainAll(Collection<?> collection) {
         return MapCollections.retainAllKeys(MapCollections.this.map(), collection);
      }

      @Override
      public int size() {
         return MapCollections.this.size2();
      }

      @Override
      public Object[] toArray() {
         return MapCollections.this.columnToArray(0);
      }

      @Override
      public <T> T[] toArray(T[] array) {
         return MapCollections.this.toArray(array, 0);
      }
   }

   /**
    * Raw Set of entries. addAll writes through put. Removal and both toArray forms throw.
    */
   public final class EntrySet implements Set {

      @Override
      public boolean add(Object object) {
         throw new UnsupportedOperationException();
      }

      @Override
      @SuppressWarnings("unchecked")
      public boolean addAll(Collection collection) {
         // The result is true only when the entry count changes. An addAll that only replaces the
         // values of existing keys returns false, even though the store changed.
         int size = MapCollections.this.size2();
         for(Map.Entry<K, V> entry : (Collection<Map.Entry<K, V>>)collection) {
            MapCollections.this.put(entry.getKey(), entry.getValue());
         }
         return size != MapCollections.this.size2();
      }

      @Override
      public void clear() {
         MapCollections.this.clear2();
      }

      @Override
      public boolean contains(Object object) {
         // Non-entries are never contained. Otherwise the key is looked up and the stored value is
         // compared with the entry's value through EqualityUtils.areEqual.
         if(!(object instanceof Map.Entry)) {
            return false;
         }
         Map.Entry entry = (Map.Entry)object;
         int index = MapCollections.this.indexOfKey(entry.getKey());
         if(index < 0) {
            return false;
         }
         return EqualityUtils.areEqual(MapCollections.this.valueAt(index, 1), entry.getValue());
      }

      @Override
      public boolean containsAll(Collection collection) {
         for(Object object : collection) {
            if(!this.contains(object)) {
               return false;
            }
         }
         return true;
      }

      @Override
      public boolean equals(Object object) {
         return MapCollections.setEquals(this, object);
      }

      @Override
      public int hashCode() {
         // Each entry adds keyHash XOR valueHash, with null as 0. That matches Map.Entry.hashCode,
         // so the sum agrees with other entry sets holding the same pairs.
         int hash = 0;
         for(int index = MapCollections.this.size2() - 1; index >= 0; --index) {
            Object key = MapCollections.this.valueAt(index, 0);
            Object value = MapCollections.this.valueAt(index, 1);
            hash += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
         }
         return hash;
      }

      @Override
      public boolean isEmpty() {
         return MapCollections.this.size2() == 0;
      }

      @Override
      public Iterator<Map.Entry<K, V>> iterator() {
         // The entries this iterator returns are the iterator itself, so a caller must read each
         // one before the next call to next().
         return new MapEntryIterator();
      }

      @Override
      public boolean remove(Object object) {
         throw new UnsupportedOperationException();
      }

      @Override
      public boolean removeAll(Collection collection) {
         throw new UnsupportedOperationException();
      }

      @Override
      public boolean retainAll(Collection collection) {
         throw new UnsupportedOperationException();
      }

      @Override
      public int size() {
         return MapCollections.this.size2();
      }

      @Override
      public Object[] toArray() {
         throw new UnsupportedOperationException();
      }

      @Override
      public Object[] toArray(Object[] array) {
         throw new UnsupportedOperationException();
      }
   }

   // Iterates entries by reusing itself as the current Map.Entry.
   public final class MapEntryIterator implements Iterator, Map.Entry<K, V> {
      /**
       * canRemove is true only between next() and remove(). It also gates every entry accessor.
       * end is the last index at construction, and index starts at -1 so the first next() lands on
       * 0.
       */
      public boolean canRemove = false;
      public int end = MapCollections.this.size2() - 1;
      public int index = -1;

      @Override
      public boolean equals(Object object) {
         // Throws unless the iterator is positioned on a live entry, because the entry's data is
         // read from the store at the current index.
         if(!this.canRemove) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
         }
         if(!(object instanceof Map.Entry)) {
            return false;
         }
         Map.Entry entry = (Map.Entry)object;
         return EqualityUtils.areEqual(entry.getKey(), MapCollections.this.valueAt(this.index, 0))
               && EqualityUtils.areEqual(entry.getValue(), MapCollections.this.valueAt(this.index, 1));
      }

      @Override
      @SuppressWarnings("unchecked")
      public K getKey() {
         if(!this.canRemove) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
         }
         return (K)MapCollections.this.valueAt(this.index, 0);
      }

      @Override
      @SuppressWarnings("unchecked")
      public V getValue() {
         if(!this.canRemove) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
         }
         return (V)MapCollections.this.valueAt(this.index, 1);
      }

      @Override
      public boolean hasNext() {
         // end only shrinks through this iterator's own remove(). Entries added or removed by
         // other means are not noticed.
         return this.index < this.end;
      }

      @Override
      public int hashCode() {
         if(!this.canRemove) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
         }
         Object key = MapCollections.this.valueAt(this.index, 0);
         Object value = MapCollections.this.valueAt(this.index, 1);
         return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
      }

      @Override
      public Object next() {
         if(!this.hasNext()) {
            throw new NoSuchElementException();
         }
         // Moves forward first, then returns itself as the current entry.
         this.index++;
         this.canRemove = true;
         return this;
      }

      @Override
      public void remove() {
         if(!this.canRemove) {
            throw new IllegalStateException();
         }
         // Stepping index and end back makes the next call to next() return the entry that shifted
         // into the removed slot. For example, with 3 entries end is 2. After one next(), index is
         // 0. remove() sets index to -1 and end to 1, and the following next() returns what used
         // to be entry 1.
         MapCollections.this.removeAt(this.index);
         this.index--;
         this.end--;
         this.canRemove = false;
      }

      @Override
      public V setValue(V value) {
         if(!this.canRemove) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
         }
         // Writes straight into column 1 at the current index.
         return MapCollections.this.setValueAt(this.index, value);
      }

      @Override
      public String toString() {
         // Goes through getKey and getValue, so it throws the same IllegalStateException when the
         // iterator is not on an entry.
         return this.getKey() + "=" + this.getValue();
      }
   }

   /**
    * Iterates one column from index 0. size is a snapshot that only this iterator's remove()
    * adjusts.
    */
   public final class ColumnIterator<T> implements Iterator<T> {
      public int index;
      public boolean canRemove = false;
      public final int column;
      public int size;

      public ColumnIterator(int column) {
         this.column = column;
         this.size = MapCollections.this.size2();
      }

      @Override
      public boolean hasNext() {
         return this.index < this.size;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T next() {
         if(!this.hasNext()) {
            throw new NoSuchElementException();
         }
         Object result = MapCollections.this.valueAt(this.index, this.column);
         this.index++;
         this.canRemove = true;
         return (T)result;
      }

      @Override
      public void remove() {
         if(!this.canRemove) {
            throw new IllegalStateException();
         }
         // Steps back onto the element just returned, shrinks the snapshot and clears canRemove so
         // a second remove() throws. After removeAt, the next call to next() reads the entry that
         // shifted into that index.
         int removed = --this.index;
         this.size--;
         this.canRemove = false;
         MapCollections.this.removeAt(removed);
      }
   }
}
