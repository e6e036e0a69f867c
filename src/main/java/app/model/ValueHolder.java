package app.model;

/**
 * Marks the plain mutable int holders of app.values; it declares no members, since none is called
 * through it.
 */
public interface ValueHolder {
}
