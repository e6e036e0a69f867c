/*
 * Maps three arguments of types T, U and K to one V result.
 */
package app.functional;

public interface TriFunction<T, U, K, V> {
    V apply(T t, U u, K k);
}
