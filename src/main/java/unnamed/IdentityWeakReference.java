/*
 * Weak reference to a Throwable that compares by object identity rather than by equals, so it can
 * serve as a hash key without keeping the exception reachable.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class IdentityWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityWeakReference(Throwable th, ReferenceQueue<Throwable> referenceQueue) {
        super(th, referenceQueue);
        Objects.requireNonNull(th, "The referent cannot be null");
        // The identity hash is captured now so that hashCode stays stable after the referent is
        // collected and get() starts returning null.
        this.identityHash = System.identityHashCode(th);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != IdentityWeakReference.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        IdentityWeakReference identityWeakReference2 = (IdentityWeakReference) obj;
        // Once both referents are cleared, get() returns null on each side, so two cleared
        // references with the same identity hash compare equal.
        return this.identityHash == identityWeakReference2.identityHash && get() == identityWeakReference2.get();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.identityHash;
    }
}
