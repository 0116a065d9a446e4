/*
 * Every iterator call returns the same shared EmptyIterators.INSTANCE object.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {

    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterators.INSTANCE;
    }
}
