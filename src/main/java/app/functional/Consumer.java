package app.functional;

/**
 * Consumer interface
 *
 * @param <T> Type of the value to consume.
 */
public interface Consumer<T> {
    /**
     * Takes one value and returns nothing, so only side effects matter.
     */
    void accept(T t);
}
