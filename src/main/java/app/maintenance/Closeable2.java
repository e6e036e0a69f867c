/*
 * Release hook whose close, unlike java.io.Closeable, declares no checked exception.
 */
package app.maintenance;

public interface Closeable2 {
    void close();
}
