/*
 * Read-only list over a throwable's stack trace. It fetches the depth and each element through
 * Guava Throwables reflective methods on every call, without copying the trace.
 */
package unnamed;

import com.google.common.base.Throwables;

import java.util.AbstractList;

public final class StackTraceList extends AbstractList {
    public final Throwable throwable;
    
    public StackTraceList(final Throwable throwable) {
        super();
        this.throwable = throwable;
    }
    
    @Override
    public Object get(final int n) {
        // Each call makes a fresh reflective lookup; nothing is cached.
        return (StackTraceElement) Throwables.invokeAccessibleNonThrowingMethod(Throwables.getStackTraceElementMethod, Throwables.jla, new Object[]{this.throwable, n});
    }
    
    @Override
    public int size() {
        return (Integer) Throwables.invokeAccessibleNonThrowingMethod(Throwables.getStackTraceDepthMethod, Throwables.jla, new Object[]{this.throwable});
    }
}
