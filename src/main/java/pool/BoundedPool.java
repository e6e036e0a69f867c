/*
 * Keeps up to maxSize objects in a deque guarded by one lock. release adds to the front and
 * acquire takes from the back, so the oldest released object comes out first. When the pool is
 * full, release evicts the oldest object and gives it to the optional listener after leaving the
 * lock.
 */
package pool;

import java.util.ArrayDeque;

/** A simple recycling pool of managed objects. */
public class BoundedPool implements Pool {

    private final int maxSize;
    private final ArrayDeque items;

    final OverflowListener listener;

    private final Object lock = new Object();

    public BoundedPool(int maxSize) {
        this(maxSize, null);
    }

    public BoundedPool(int maxSize, OverflowListener listener) {
        this.maxSize = maxSize;
        this.items = new ArrayDeque(maxSize);
        this.listener = listener;
    }

    @Override
    public Object acquire() {
        synchronized (lock) {
            // removeLast throws NoSuchElementException on an empty deque, so check isEmpty before
            // calling.
            return items.removeLast();
        }
    }

    @Override
    public void release(Object instance) {
        Object overflow = null;
        synchronized (lock) {
            if (items.size() >= maxSize) {
                // Java monitors are reentrant, so calling acquire while holding the lock does not
                // block.
                overflow = acquire();
            }
            items.addFirst(instance);
        }

        if (listener != null && overflow != null) {
            listener.onDiscarded(overflow);
        }
    }

    @Override
    public boolean isEmpty() {
        synchronized (lock) {
            return items.isEmpty();
        }
    }
}
