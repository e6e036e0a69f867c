/*
 * Immutable screen state; the defaults give an empty full-registration form with the button
 * disabled and no phone error shown.
 */
package lt.telnolor.pildyk_main.controller.identification.number.verification

import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType

data class ViewData(
    val identificationFlowType: IdentificationFlowType = IdentificationFlowType.FULL_REGISTRATION,
    val msisdn: String = "",
    val selectedOption: Int = -1,
    val buttonEnabled: Boolean = false,
    val errorMessagePhone: String? = null
)
