/*
 * A side effect that carries the identification data forward once polling reports success.
 */
package lt.telnolor.pildyk_main.controller.identification.polling

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData

data class ShowSuccess(
    val msisdnIdentificationData: MsisdnIdentificationData
) : SideEffect()
