/*
 * Single-argument mapping from a T value to a V result.
 */
package app.functional;

public interface Function<T, V> {
    V apply(T t);
}
