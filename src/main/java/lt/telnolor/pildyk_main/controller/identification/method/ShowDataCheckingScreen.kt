/*
 * Side effect requesting the data-checking screen for the given MSISDN identification data.
 */
package lt.telnolor.pildyk_main.controller.identification.method

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData

data class ShowDataCheckingScreen(val msisdnIdentificationData: MsisdnIdentificationData) : SideEffect()
