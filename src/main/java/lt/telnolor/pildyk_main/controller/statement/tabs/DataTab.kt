/*
 * Header tab whose viewType defaults to 0, distinct from MinsTab and SmsTab.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs

class DataTab(override val viewType: Int = VIEW_TYPE) :
    HeaderTab {
    companion object {
        const val VIEW_TYPE = 0
    }
}
