/*
 * No-op callback that accepts a Tab and ignores each value.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import lt.telnolor.pildyk_main.view.compose.tabs.Tab

internal object AddExceptionViewPreviewTab : (Tab) -> Unit {
    override fun invoke(tab: Tab) {
    }
}
