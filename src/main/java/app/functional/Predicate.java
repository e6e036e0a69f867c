/*
 * Single-argument condition check returning true or false for the value.
 */
package app.functional;

public interface Predicate<T> {
    boolean test(T t);
}
