/*
 * Supplies a page count as a function object, one page per tab.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import lt.telnolor.pildyk_main.view.compose.tabs.Tab

internal class AddExceptionViewPagerState(
    private val tabs: List<Tab>,
) : () -> Int {

    override fun invoke(): Int {
        return tabs.size
    }
}
