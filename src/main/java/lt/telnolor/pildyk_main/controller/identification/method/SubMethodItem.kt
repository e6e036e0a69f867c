/*
 * One selectable provider under a main method, with its own enabled flag.
 */
package lt.telnolor.pildyk_main.controller.identification.method

import lt.telnolor.pildyk_main.model.PaymentProvider

data class SubMethodItem(val provider: PaymentProvider, val enabled: Boolean)
