/*
 * Exposes an integer view type through one method for classes that implement it.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs;

public interface HeaderTab {

    int getViewType();

}
