/*
 * Marks the statement page as a HeaderTab with view type 3, which the tabs adapter maps to its
 * statement page.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab

import lt.telnolor.pildyk_main.controller.statement.tabs.HeaderTab

class StatementTab @JvmOverloads constructor(
    override val viewType: Int = VIEW_TYPE
) : HeaderTab {
    companion object {
        const val VIEW_TYPE = 3
    }
}
