/*
 * Drives the screen where the user picks how to verify a phone number, keeping the number, the
 * flow type and the chosen option in ViewData. Changing the option stores it and recomputes
 * whether the next button is enabled. On oNextClick, option 0 (USSD) first asks the repository to
 * send a challenge, showing and hiding progress around it, and then navigates to code entry.
 * Options 1 and 2 navigate at once. A failed challenge is shown as a phone error, except a
 * throttled one, which still navigates.
 */
package lt.telnolor.pildyk_main.controller.identification.number.verification

import androidx.lifecycle.viewModelScope
import app.ui.feedback.ErrorPresenter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationMethod
import app.identification.repository.IdentificationRepository

class IdentificationNumberVerificationViewModel(
    private val identificationRepository: IdentificationRepository,
    private val networkErrorHandler: ErrorPresenter,
    msisdn: String,
    identificationFlowType: IdentificationFlowType,
) : BaseViewModel<ViewData, SideEffect>() {

    /**
     * Seeds state with the constructor values, so later reads of viewState in oNextClick and
     * updateButtonState see this number and flow type.
     */
    init {
        setState {
            copy(
                identificationFlowType = identificationFlowType,
                msisdn = msisdn,
            )
        }
    }

    override fun setInitialState(): ViewData = ViewData()

    private fun clearError() {
        setState {
            copy(
                errorMessagePhone = null,
            )
        }
    }

    /**
     * Maps the failure through the error presenter and branches on its errorType string; the
     * method, number and flow type are passed in so the throttled case can build the same
     * navigation effect as a success.
     */
    private fun handleError(throwable: Throwable, method: MsisdnIdentificationMethod, msisdn: String, identificationFlowType: IdentificationFlowType) {
        val error = networkErrorHandler.mapToErrorResult(throwable)
        // A throttled challenge still lets the user go on to enter the code
        if (error.errorType == "ChallengeThrottlingException") {
            setEffect {
                NavigateToCode(method, msisdn,identificationFlowType)
            }

        } else {
            setState {
                copy(errorMessagePhone = error.errorMessage)
            }
        }
    }

    /**
     * For example, an msisdn of "61234567" (8 characters) with selectedOption 1 enables the
     * button, while any length other than 8, or an option of -1, disables it.
     */
    private fun updateButtonState() {
        setState {
            copy(
                buttonEnabled = msisdn.length == 8 && selectedOption != -1
            )
        }
    }

    /**
     * Number and flow type are read into locals before the coroutine starts, so every navigation
     * effect in this call carries these values.
     */
    fun oNextClick() {
        clearError()
        val msisdn = viewState.value.msisdn
        val identificationFlowType = viewState.value.identificationFlowType
        // Option indices map positionally to methods; any other value throws here, before any
        // effect is sent.
        val method = when (viewState.value.selectedOption) {
            0 -> MsisdnIdentificationMethod.USSD
            1 -> MsisdnIdentificationMethod.ICCID
            2 -> MsisdnIdentificationMethod.PUK
            else -> throw IllegalArgumentException()
        }

        if (method == MsisdnIdentificationMethod.USSD) {
            viewModelScope.launch {
                coroutineScope {
                    setEffect { ShowProgress }
                    try {
                        identificationRepository.sendChallenge(viewState.value.msisdn)
                        // Progress is hidden before navigating in both the success and failure
                        // paths.
                        setEffect { HideProgress }
                        setEffect { NavigateToCode(method, msisdn,identificationFlowType) }
                    } catch (e: Throwable) {
                        Logger.i(e)
                        setEffect { HideProgress }
                        handleError(e, method, msisdn, identificationFlowType)
                    }
                }
            }
        } else {
            setEffect {
                NavigateToCode(method, msisdn, identificationFlowType)
            }
        }
    }

    fun onSelectedOptionChanged(selectedOption: Int) {
        setState {
            copy(
                selectedOption = selectedOption,
            )
        }
        // Runs after the option is stored, since updateButtonState reads selectedOption from the
        // current state.
        updateButtonState()
    }
}
