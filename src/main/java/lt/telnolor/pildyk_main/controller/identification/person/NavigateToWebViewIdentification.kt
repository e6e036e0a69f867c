/*
 * Side effect carrying the web authentication result together with the number identification data
 * needed for the web view step.
 */
package lt.telnolor.pildyk_main.controller.identification.person

import lt.telnolor.pildyk_main.controller.identification.IdentificationWebAuthResult
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData

data class NavigateToWebViewIdentification(
    val result: IdentificationWebAuthResult,
    val msisdnIdentificationData: MsisdnIdentificationData
) : SideEffect()
