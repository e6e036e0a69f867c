/*
 * One property: the int view type a tab reports.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs

/**
 * A tab that reports an int view type.
 */
interface HeaderTab {

    val viewType: Int

}
