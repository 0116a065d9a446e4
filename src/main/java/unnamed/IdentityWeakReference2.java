/*
 * Holds a Throwable weakly while giving equality and hash by the referent's identity. This lets
 * such references act as keys and be matched against entries from the reference queue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class IdentityWeakReference2 extends WeakReference<Throwable> {

    /** The cached identity hashCode of the original Throwable. */
    public final int identityHash;

    public IdentityWeakReference2(Throwable ref, ReferenceQueue<Throwable> queue) {
        super(ref, queue);
        Objects.requireNonNull(ref, "The referent cannot be null");
        // The hash is cached at construction, so hashCode stays the same after the referent is
        // cleared.
        this.identityHash = System.identityHashCode(ref);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o.getClass() == IdentityWeakReference2.class) {
            if (this == o) {
                return true;
            }
            IdentityWeakReference2 other = (IdentityWeakReference2) o;
            // Once both referents are cleared, get() returns null on each. Two different
            // references with the same cached hash then compare equal.
            return identityHash == other.identityHash && this.get() == other.get();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return identityHash;
    }
}
