/*
 * Side effect carrying the identification data; when the controller receives it, it shows the
 * success banner.
 */
package lt.telnolor.pildyk_main.controller.identification.registration

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData

data class RegistrationSuccess(val msisdnIdentificationData: MsisdnIdentificationData) : SideEffect()
