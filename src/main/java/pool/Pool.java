package pool;

/** Pool for reusable, managed objects. */
public interface Pool {

    /** Removes and returns the oldest object; throws if the pool is empty. */
    Object acquire();

    /** Releases a previously acquired object back to the pool. */
    void release(Object instance);

    /**
     * True exactly when acquire would throw for lack of objects.
     */
    boolean isEmpty();

    /** Listener called when objects are discarded instead of being kept in the pool. */
    interface OverflowListener {
        /**
         * Receives objects the pool no longer holds; releasing them is up to the receiver.
         */
        void onDiscarded(Object instance);
    }
}
