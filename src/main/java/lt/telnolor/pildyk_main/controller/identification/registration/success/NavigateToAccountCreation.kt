/*
 * Side effect carrying the identification data that the controller passes to the registration
 * screen.
 */
package lt.telnolor.pildyk_main.controller.identification.registration.success

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData

data class NavigateToAccountCreation(
  val msisdnIdentificationData: MsisdnIdentificationData
) : SideEffect()
