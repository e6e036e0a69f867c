/*
 * Generic single-method source that returns one item of type T on request.
 */
package lt.telnolor.pildyk_main.controller.overview;

public interface ItemProvider<T> {
    T provideItem();
}
