/*
 * A sequence with no elements, shared as the single EMPTY instance; iterating yields the empty
 * iterator, and drop or take of any count returns EMPTY itself.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class EmptySequence implements Sequence, DropTakeSequence {
    @NotNull
    public static final EmptySequence EMPTY = new EmptySequence();

    @NotNull
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    public Sequence drop(int n) {
        return EMPTY;
    }

    public Sequence take(int n) {
        return EMPTY;
    }
}
