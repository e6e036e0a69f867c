package lt.telnolor.pildyk_main.controller.cancellation

import lt.telnolor.pildyk_main.controller.statement.tabs.HeaderTab

/**
 * The viewType defaults to 0 unless one is passed in.
 */
class RefillsTab(override val viewType: Int = 0) : HeaderTab {
    companion object {
        internal const val VIEW_TYPE = 1
    }
}
