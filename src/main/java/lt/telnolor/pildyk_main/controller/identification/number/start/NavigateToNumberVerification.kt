/*
 * Effect that asks for verification of the validated number under the given flow type.
 */
package lt.telnolor.pildyk_main.controller.identification.number.start

import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType

data class NavigateToNumberVerification(
        val msisdn: String,
        val identificationFlowType: IdentificationFlowType
) : SideEffect()
