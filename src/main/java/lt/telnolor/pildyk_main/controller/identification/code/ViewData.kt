/*
 * Immutable state for the code-entry screen; the defaults describe an empty full-registration form
 * with resend hidden and the button disabled.
 */
package lt.telnolor.pildyk_main.controller.identification.code

import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType

/**
 * Because every field has a default, ViewData() alone gives a complete starting state.
 */
data class ViewData(
    val description: String = "",
    val icon: Int? = null,
    val inputHint: String = "",
    val code: String = "",
    val codeGroupSize: Int = 0,
    val maxCodeLength: Int = 20,
    val identificationFlowType: IdentificationFlowType = IdentificationFlowType.FULL_REGISTRATION,
    val errorMessageCode: String? = null,
    val is4SegmentsCode: Boolean = false,
    val resendVisible: Boolean = false,
    val buttonEnabled: Boolean = false
)
