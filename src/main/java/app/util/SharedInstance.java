/*
 * Holds one instance in INSTANCE; the private constructor prevents creating others.
 */
package app.util;

public final class SharedInstance {

    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
    }

}
