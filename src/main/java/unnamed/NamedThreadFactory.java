/*
 * Creates threads through the default factory and renames each one "ScionFrontendApi", so every
 * thread it makes shares that name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public ThreadFactory delegate = Executors.defaultThreadFactory();

    @Override
    public final Thread newThread(final Runnable r) {
        final Thread thread = delegate.newThread(r);
        thread.setName("ScionFrontendApi");
        return thread;
    }

    public NamedThreadFactory() {
    }
}
