package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.sync.SemaphoreKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Linked segment for a coroutine semaphore that holds one atomic array of SemaphoreKt.f slots.
 * getMaxSlots reports the same count the array was sized with, so the two must stay equal.
 */
public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    @NotNull
    public AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreKt.f);

    public SemaphoreSegment(long id, @Nullable SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public int getMaxSlots() {
        return SemaphoreKt.f;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the id and hash code, for example SemaphoreSegment[id=3, hashCode=12345].
        return StringBuilderFactory.create("SemaphoreSegment[id=").append(getId()).append(", hashCode=")
                .append(hashCode()).append(']').toString();
    }
}
