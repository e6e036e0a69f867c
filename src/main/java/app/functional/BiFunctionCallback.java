/*
 * Callback that combines two arguments into a single result of type A.
 */
package app.functional;

public interface BiFunctionCallback<T, U, A> {
    A apply(T t, U u);
}
