/*
 * Receives a primitive long value, so the value is never boxed into a Long.
 */
package app.functional;

public interface LongConsumer {
    void accept(long l);
}
