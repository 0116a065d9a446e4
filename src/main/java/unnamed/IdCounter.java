/*
 * Holds one shared AtomicInteger, starting at zero, for thread-safe counting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class IdCounter {

    public final AtomicInteger counter;

    public IdCounter() {
        counter = new AtomicInteger();
    }
}
