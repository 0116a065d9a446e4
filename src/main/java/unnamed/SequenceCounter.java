/*
 * Extends IdCounter with a second AtomicLong, counter2, which starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class SequenceCounter extends IdCounter {
    public final AtomicLong counter2 = new AtomicLong();
}
