package app.functional;

/**
 * Represents a cancellable resource.
 */
public interface Cancellable {
    /**
     * Cancel a resource.
     */
    void cancel();
}
