/*
 * Passes the throwable, which may be null, unchanged to the shared error logger.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card

import logging.Logger

internal object GetCardDetailsErrorLogger : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        Logger.logError(e)
    }
}
