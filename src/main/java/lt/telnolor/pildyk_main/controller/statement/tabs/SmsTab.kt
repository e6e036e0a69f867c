/*
 * Header tab whose viewType defaults to 2, distinct from DataTab and MinsTab.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs

class SmsTab(override val viewType: Int = VIEW_TYPE) :
    HeaderTab {
    companion object {
        const val VIEW_TYPE = 2
    }
}
