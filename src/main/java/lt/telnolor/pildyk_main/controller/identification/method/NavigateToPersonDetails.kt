/*
 * Side effect requesting the person-details step, carrying the chosen payment provider together
 * with the MSISDN identification data.
 */
package lt.telnolor.pildyk_main.controller.identification.method

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.model.PaymentProvider

data class NavigateToPersonDetails(
  val provider: PaymentProvider,
  val msisdnIdentificationData: MsisdnIdentificationData
) : SideEffect()
