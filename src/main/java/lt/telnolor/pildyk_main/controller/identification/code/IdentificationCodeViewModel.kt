/*
 * Drives the screen where the user types an identification code for a phone number, shaped by the
 * identification method stored in the session (USSD, ICCID or PUK). The init block reads that
 * method once to fill the view state with texts, icon, lengths and flags. Edits go through
 * onCodeChanged, which keeps the raw text and enables the button only at the exact expected digit
 * count. onNextClick validates the code through the repository and, depending on the flow type,
 * either hands the challenge on or registers the user first. onResendClick asks the repository to
 * send the challenge again to the same number.
 */
package lt.telnolor.pildyk_main.controller.identification.code

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationMethod
import app.identification.repository.IdentificationRepository

class IdentificationCodeViewModel(
    private val identificationRepository: IdentificationRepository,
    private val networkErrorHandler: ErrorPresenter,
    private val res: Resources,
    private val identificationCodeSession: IdentificationCodeSession,
    identificationFlowType: IdentificationFlowType
) : BaseViewModel<ViewData, SideEffect>() {

    /**
     * Digit counts expected once spaces are removed; the button is enabled only at exactly these
     * lengths.
     */
    companion object {
        const val USSD_LENGTH = 4
        const val ICCID_LENGTH = 5
        const val PUK_LENGTH = 8
    }

    init {
        setState {
            val method = identificationCodeSession.msisdnIdentificationMethod
            val description = when (method) {
                MsisdnIdentificationMethod.USSD -> res.getString(R.string.identification_code_ussd_title)
                MsisdnIdentificationMethod.ICCID -> res.getString(R.string.identification_code_iccid_title)
                MsisdnIdentificationMethod.PUK -> res.getString(R.string.identification_code_puk_title)
            }
            val image = when (method) {
                MsisdnIdentificationMethod.USSD -> null
                MsisdnIdentificationMethod.ICCID -> R.drawable.ic_sim
                MsisdnIdentificationMethod.PUK -> R.drawable.ic_sim_psk
            }
            val note = when (method) {
                MsisdnIdentificationMethod.USSD -> res.getString(R.string.identification_code_ussd_note)
                MsisdnIdentificationMethod.ICCID -> res.getString(R.string.identification_code_iccid_note)
                MsisdnIdentificationMethod.PUK -> res.getString(R.string.identification_code_puk_note)
            }
            // is4SegmentsCode is true for ICCID only, and resendVisible is true for USSD only.
            val isIccid = when (method) {
                MsisdnIdentificationMethod.USSD -> false
                MsisdnIdentificationMethod.ICCID -> true
                MsisdnIdentificationMethod.PUK -> false
            }
            val isUssd = when (method) {
                MsisdnIdentificationMethod.USSD -> true
                MsisdnIdentificationMethod.ICCID,
                MsisdnIdentificationMethod.PUK -> false
            }

            val inputLength = when (method) {
                MsisdnIdentificationMethod.USSD -> USSD_LENGTH
                MsisdnIdentificationMethod.ICCID -> ICCID_LENGTH
                MsisdnIdentificationMethod.PUK -> PUK_LENGTH
            }
            // Becomes codeGroupSize, separate from maxCodeLength: USSD gives 4 + 2 = 6, ICCID
            // gives 5, and PUK gives 4 while still taking 8 digits.
            val visibleLength = when (method) {
                MsisdnIdentificationMethod.USSD -> USSD_LENGTH + 2
                MsisdnIdentificationMethod.ICCID -> ICCID_LENGTH
                MsisdnIdentificationMethod.PUK -> 4
            }
            copy(
                description = description,
                icon = image,
                inputHint = note,
                codeGroupSize = visibleLength,
                maxCodeLength = inputLength,
                identificationFlowType = identificationFlowType,
                is4SegmentsCode = isIccid,
                resendVisible = isUssd
            )
        }
    }

    override fun setInitialState(): ViewData = ViewData()

    private fun clearError() {
        setState { copy(errorMessageCode = null) }
    }

    /**
     * For PUK, "1234 5678" strips to 8 characters and enables the button. Seven or nine characters
     * leave it disabled, because the check is equality, not a minimum.
     */
    private fun updateButtonState() {
        // The entered code may contain formatting spaces
        val visibleCode = viewState.value.code.replace(" ", "")
        val code = when (identificationCodeSession.msisdnIdentificationMethod) {
            MsisdnIdentificationMethod.USSD -> visibleCode.length == USSD_LENGTH
            MsisdnIdentificationMethod.ICCID -> visibleCode.length == ICCID_LENGTH
            MsisdnIdentificationMethod.PUK -> visibleCode.length == PUK_LENGTH
        }
        setState { copy(buttonEnabled = code) }
    }

    fun onCodeChanged(code: String) {
        setState { copy(code = code) }
        updateButtonState()
    }

    fun onNextClick() {
        // Runs before the coroutine starts, so an error left from an earlier attempt is cleared
        // before the new request.
        clearError()
        viewModelScope.launch {
            setEffect { ShowProgress }
            try {
                val identification = identificationCodeSession.msisdn
                val ussd = identificationCodeSession.msisdnIdentificationMethod
                // Spaces are stripped the same way as in updateButtonState, so the repository
                // receives the same string whose length was checked.
                val code = viewState.value.code.replace(" ", "")
                val challenge =
                    identificationRepository.validateIdentification(identification, ussd, code)
                // The flow type comes from the state set in init. A full registration passes the
                // challenge on without registering here.
                if (viewState.value.identificationFlowType == IdentificationFlowType.FULL_REGISTRATION) {
                    setEffect { NavigateToIdentificationMethodSelection(challenge) }
                } else {
                    // Registration finishes before the success effect. If it throws, no navigation
                    // happens and the catch block handles the error.
                    identificationRepository.registerUser(challenge)
                    setEffect {
                        NavigateToSuccess(
                            result = challenge,
                            msisdn = identificationCodeSession.msisdn
                        )
                    }
                }
                // Progress is hidden only after the navigation effect has been emitted.
                setEffect { HideProgress }
            } catch (e: Throwable) {
                // A failure in validation or registration ends here. Progress is hidden, and an
                // uppercased resource message is shown on the screen in place of the default error
                // text.
                Logger.i(e)
                setEffect { HideProgress }
                val errorMessage =
                    res.getString(R.string.identification_code_error_message).uppercase()
                networkErrorHandler.showCustomError(e, ErrorDisplayType.SCREEN, errorMessage)
            }
        }
    }

    /**
     * Does not clear the error or change the entered code. On success it emits HideProgress and
     * then ResendSuccess, in that order.
     */
    fun onResendClick() {
        viewModelScope.launch {
            coroutineScope {
                setEffect { ShowProgress }
                try {
                    val challenge = identificationCodeSession.msisdn
                    identificationRepository.sendChallenge(challenge)
                    setEffect { HideProgress }
                    setEffect { ResendSuccess }
                } catch (e: Throwable) {
                    Logger.i(e)
                    setEffect { HideProgress }
                    // Unlike onNextClick, this path shows the presenter's default error without a
                    // custom message.
                    networkErrorHandler.showError(e, ErrorDisplayType.SCREEN)
                }
            }
        }
    }
}
