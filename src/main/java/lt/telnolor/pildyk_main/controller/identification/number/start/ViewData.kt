/*
 * Screen state, replaced through copy on each change. The defaults give an empty number, a
 * disabled button, no error and the FULL_REGISTRATION flow.
 */
package lt.telnolor.pildyk_main.controller.identification.number.start

import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType

data class ViewData(
        val buttonEnabled: Boolean = false,
        val msisdn: String = "",
        val identiticationFlowType: IdentificationFlowType = IdentificationFlowType.FULL_REGISTRATION,
        val errorMessagePhone: String? = null,
        val loading: Boolean = false
)
