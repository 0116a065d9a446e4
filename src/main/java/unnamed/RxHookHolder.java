/*
 * Shared instance of RxJava's observable execution hook with no overridden behavior.
 */
package unnamed;

import rx.plugins.RxJavaObservableExecutionHook;

public final class RxHookHolder extends RxJavaObservableExecutionHook {
    public static final RxHookHolder INSTANCE = new RxHookHolder();
}
