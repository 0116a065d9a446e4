/*
 * NavigableSet view built on Guava's ForwardingNavigableSet: methods not overridden here forward
 * to the delegate, while add and addAll throw UnsupportedOperationException. Each derived view
 * comes back wrapped again, either in this class or in UnmodifiableSortedSet, so add and addAll
 * stay blocked on those views as well.
 */
package unnamed;

import com.google.common.collect.ForwardingNavigableSet;

import java.util.Collection;
import java.util.NavigableSet;
import java.util.SortedSet;

public final class UnmodifiableNavigableSet extends ForwardingNavigableSet {
    public final NavigableSet delegateSet;

    public UnmodifiableNavigableSet(NavigableSet set) {
        this.delegateSet = set;
    }

    @Override
    public final NavigableSet delegate() {
        return this.delegateSet;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final NavigableSet descendingSet() {
        // Wrapping the reversed view keeps add and addAll rejected on it too.
        return new UnmodifiableNavigableSet(super.descendingSet());
    }

    /**
     * The SortedSet overloads wrap their results in UnmodifiableSortedSet, while the NavigableSet
     * overloads below reuse this class.
     */
    @Override
    public final SortedSet headSet(Object obj) {
        return new UnmodifiableSortedSet(super.headSet(obj));
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new UnmodifiableSortedSet(super.subSet(obj, obj2));
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new UnmodifiableSortedSet(super.tailSet(obj));
    }

    /**
     * The inclusive flags go straight to the delegate, and the resulting view is wrapped again.
     */
    @Override
    public final NavigableSet headSet(Object obj, boolean z) {
        return new UnmodifiableNavigableSet(super.headSet(obj, z));
    }

    @Override
    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        return new UnmodifiableNavigableSet(super.subSet(obj, z, obj2, z2));
    }

    @Override
    public final NavigableSet tailSet(Object obj, boolean z) {
        return new UnmodifiableNavigableSet(super.tailSet(obj, z));
    }
}
