/*
 * Condition check on two arguments, returning true or false for the pair.
 */
package app.functional;

public interface BiPredicateCallback<T, U> {
    boolean test(T t, U u);
}
