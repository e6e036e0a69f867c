/*
 * Header tab whose viewType defaults to 1, distinct from DataTab and SmsTab.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs

class MinsTab(override val viewType: Int = VIEW_TYPE) :
    HeaderTab {
    companion object {
        const val VIEW_TYPE = 1
    }
}
