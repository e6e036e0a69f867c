/*
 * Callback that takes two arguments and returns nothing, so it serves side-effecting handlers.
 */
package app.functional;

public interface BiConsumerCallback<T, U> {
    void accept(T t, U u);
}
