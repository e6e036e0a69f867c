/*
 * Callback that gets the previous and next page positions.
 */
package lt.telnolor.pildyk_main.controller;

public interface IPageChangeListener {
    void onPageChange(int prevPosition, int nextPosition);
}
