/*
 * Side effect emitted to move to code entry, carrying the identification method, the phone number
 * and the flow type.
 */
package lt.telnolor.pildyk_main.controller.identification.number.verification

import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationMethod

data class NavigateToCode(
    val type: MsisdnIdentificationMethod,
    val msisdn: String,
    val identificationFlowType: IdentificationFlowType
) : SideEffect()
