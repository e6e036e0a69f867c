/*
 * Header tab for plans, whose view type is 0 unless another is passed in.
 */
package lt.telnolor.pildyk_main.controller.cancellation

import lt.telnolor.pildyk_main.controller.statement.tabs.HeaderTab

class PlansTab(override val viewType: Int = VIEW_TYPE) : HeaderTab {
    companion object {
        internal const val VIEW_TYPE = 0
    }
}
