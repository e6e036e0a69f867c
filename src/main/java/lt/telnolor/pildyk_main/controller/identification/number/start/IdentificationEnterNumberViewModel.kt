/*
 * Screen logic for entering a phone number. Each typed value goes into ViewData, and the next
 * button is enabled only at exactly 8 characters. A click validates the number with
 * PhoneNumberValidator and then either sets a localized error or emits
 * NavigateToNumberVerification with the number and flow type.
 */
package lt.telnolor.pildyk_main.controller.identification.number.start

import validation.PhoneNumberValidator
import android.content.res.Resources
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType

class IdentificationEnterNumberViewModel(
    private val res: Resources,
    identificationFlowType: IdentificationFlowType,
) : BaseViewModel<ViewData, SideEffect>() {

    init {
        setState { copy(identiticationFlowType = identificationFlowType) }
    }

    override fun setInitialState(): ViewData = ViewData()

    private fun clearError() {
        setState { copy(errorMessagePhone = null) }
    }

    private fun updateButtonState() {
        // Only the length is checked here. For example, "1234567" leaves the button off and
        // "12345678" turns it on, while the content is validated on click.
        setState { copy(buttonEnabled = this.msisdn.length == 8) }
    }

    fun onMsisdnChanged(msisdn: String) {
        setState { copy(msisdn = msisdn) }
        updateButtonState()
    }

    fun onNextClick() {
        // Clearing first means an error from an earlier click disappears once a later click
        // passes.
        this.clearError()
        if (!PhoneNumberValidator().isValid(viewState.value.msisdn)) {
            setState { copy(errorMessagePhone = res.getString(R.string.phone_number_is_not_valid)) }
            return
        }
        setEffect {
            NavigateToNumberVerification(viewState.value.msisdn, viewState.value.identiticationFlowType)
        }
    }
}
