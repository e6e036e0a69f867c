/*
 * Side effect requesting web-view identification, carrying the web authentication result and the
 * MSISDN identification data it belongs to.
 */
package lt.telnolor.pildyk_main.controller.identification.method

import lt.telnolor.pildyk_main.controller.identification.IdentificationWebAuthResult
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData

data class NavigateToWebViewIdentification(
  val result: IdentificationWebAuthResult,
  val msisdnIdentificationData: MsisdnIdentificationData
) : SideEffect()
