/*
 * Keeps the identification data and flow type that the controller reads from its bundle and
 * returns them from provide functions for the successful-registration component.
 */
package lt.telnolor.pildyk_main.controller.identification.registration.success

import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData

class SuccessfulRegistrationModule(
  private val msisdnIdentificationData: MsisdnIdentificationData,
  private val identificationFlowType: IdentificationFlowType
) {
  fun provideIdentificationMSISDN() = msisdnIdentificationData
  fun provideIdentificationFlowType() = identificationFlowType
}
