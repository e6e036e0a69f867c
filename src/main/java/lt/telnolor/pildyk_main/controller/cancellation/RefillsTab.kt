package lt.telnolor.pildyk_main.controller.cancellation

import lt.telnolor.pildyk_main.controller.statement.tabs.HeaderTab

/**
 * The viewType defaults to VIEW_TYPE unless one is passed in.
 */
class RefillsTab(override val viewType: Int = VIEW_TYPE) : HeaderTab {
    companion object {
        internal const val VIEW_TYPE = 1
    }
}
