/*
 * Records each suppressed exception under the throwable that suppressed it, in the entry that
 * getOrCreate returns from a multimap.
 */
package unnamed;

import java.util.Objects;

public final class SetBasedSuppressionStrategy extends SuppressionStrategy {
    public final ThrowableMultimap suppressedMultimap = new ThrowableMultimap(1);

    @Override
    public final void addSuppressed(Throwable th, Throwable th2) {
        // The self check runs before the null check, so a throwable suppressing itself is rejected
        // with IllegalArgumentException before a null suppressed value is refused.
        if (th2 == th) {
            throw new IllegalArgumentException("Self suppression is not allowed.", th2);
        }
        Objects.requireNonNull(th2, "The suppressed exception cannot be null.");
        this.suppressedMultimap.getOrCreate(th).add(th2);
    }
}
