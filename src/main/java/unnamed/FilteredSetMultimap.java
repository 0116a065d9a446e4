/*
 * Wraps a SetMultimap and an entry predicate, both passed to the parent q, and narrows the
 * collection results of the multimap methods from Collection to Set.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Predicate;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

@GwtCompatible
public final class FilteredSetMultimap<K, V> extends com.google.common.collect.q<K, V>
    implements FilteredMultimapView<K, V> {

  public FilteredSetMultimap(SetMultimap<K, V> unfiltered, Predicate<? super Map.Entry<K, V>> predicate) {
    super(unfiltered, predicate);
  }

  @Override
  public Collection c() {
    // Sets.filter returns a live view, so later changes to the underlying multimap show through,
    // and only entries accepted by g are visible.
    return Sets.filter(((SetMultimap) f).entries(), g);
  }

  @Override
  public SetMultimap<K, V> b() {
    return (SetMultimap<K, V>) f;
  }

  @Override
  public Set<Map.Entry<K, V>> entries() {
    // This Set cast, and the ones below, rely on the parent returning Set instances; otherwise
    // they throw ClassCastException.
    return (Set<Map.Entry<K, V>>) super.entries();
  }

  @Override
  public Set<V> get(K key) {
    return (Set<V>) super.get(key);
  }

  @Override
  public Set<V> removeAll(Object key) {
    return (Set<V>) super.removeAll(key);
  }

  @Override
  public Set<V> replaceValues(K key, Iterable<? extends V> values) {
    return (Set<V>) super.replaceValues(key, values);
  }
}
