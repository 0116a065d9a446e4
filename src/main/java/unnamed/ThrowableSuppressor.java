/*
 * Records suppressed exceptions for each throwable in a WeakIdentityMap keyed by WeakKey wrappers
 * that are tied to the map's reference queue. Suppressing a throwable with itself throws
 * IllegalArgumentException, and a null suppressed exception throws NullPointerException.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class ThrowableSuppressor extends ThrowableSuppressor2 {
    public final WeakIdentityMap suppressedMap = new WeakIdentityMap();

    @Override
    public void addSuppressed(Throwable throwable, Throwable exception) {
        if (exception == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", exception);
        } else if (exception != null) {
            WeakIdentityMap weakIdentityMap = this.suppressedMap;
            // Drop entries whose keys have already been collected
            while (true) {
                Reference poll = weakIdentityMap.queue.poll();
                if (poll == null) {
                    break;
                }
                weakIdentityMap.map.remove(poll);
            }
            // The lookup key has no queue because it is only used to find an entry and is never
            // stored.
            List weakIdentityMapList = (List) weakIdentityMap.map.get(new WeakKey(throwable, null));
            if (weakIdentityMapList == null) {
                // A Vector is synchronized, so concurrent adds to one throwable's list stay
                // consistent.
                weakIdentityMapList = new Vector(2);
                // If another list was stored for this throwable in the meantime, putIfAbsent
                // returns it and that list is used instead of the new one.
                Object putIfAbsent = weakIdentityMap.map.putIfAbsent(new WeakKey(throwable, weakIdentityMap.queue), weakIdentityMapList);
                if (putIfAbsent != null) {
                    weakIdentityMapList = (List) putIfAbsent;
                }
            }
            weakIdentityMapList.add(exception);
        } else {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
    }
}
