/*
 * The flat result built by FetchCustomerDataUseCase; every field defaults to an empty string or
 * false.
 */
package lt.telnolor.pildyk_main.controller.identification.info

data class CustomerDataUIModel(
    val msisdn: String = "",
    val fullName: String = "",
    val code: String = "",
    val isBusiness: Boolean = false,
    val isOldRegistration: Boolean = false,
    val isRegistrationAllowed: Boolean = false
)
