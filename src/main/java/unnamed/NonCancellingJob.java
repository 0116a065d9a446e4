/*
 * Job under an optional parent; childCancelled returns false, so a failing child cancels neither
 * this job nor its siblings.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NonCancellingJob extends JobImpl {
    public NonCancellingJob(@Nullable Job job) {
        super(job);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable th) {
        return false;
    }
}
