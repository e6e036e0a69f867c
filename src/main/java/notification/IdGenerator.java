/*
 * Returns increasing int ids from one shared AtomicInteger; the first call returns 1.
 */
package notification;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator {

    private static final AtomicInteger counter = new AtomicInteger(0);

    public static int nextId() {
        return counter.incrementAndGet();
    }
}
