/*
 * Drives the screen shown after a successful registration check. When the user presses the action,
 * it authenticates the customer with the identification result in msisdnIdentificationData. On
 * success it emits a navigation effect to account creation. The flow type fixed at construction
 * picks the sequence, and the number-only sequence also revokes the token stored before
 * authenticating. Progress, errors and navigation go out as one-shot effects through setEffect,
 * and progress is always hidden before navigating or reporting an error.
 */
package lt.telnolor.pildyk_main.controller.identification.registration.success

import kotlinx.coroutines.coroutineScope

import logging.Logger

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.controller.login.AuthRepository

import storage.AppStorage

import app.identification.repository.IdentificationRepository

import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter

class SuccessfulRegistrationViewModel(
    val identificationRepository: IdentificationRepository,
    val msisdnIdentificationData: MsisdnIdentificationData,
    val appStorage: AppStorage,
    private val networkErrorHandler: ErrorPresenter,
    val authRepository: AuthRepository,
    private val identificationFlowType: IdentificationFlowType,
) : BaseViewModel<ViewData, SideEffect>() {


    /**
     * Screen state starts from the ViewData defaults, so loading begins as false.
     */
    override fun setInitialState(): ViewData {
        return ViewData()
    }

    /**
     * Maps the throwable once to get the message for a ShowError effect, then passes the same
     * throwable to the presenter for screen display, so one error reaches the UI by both routes.
     */
    fun handleError(throwable: Throwable) {
        val error = networkErrorHandler.mapToErrorResult(throwable)
        setEffect {
            ShowError(
                error.errorMessage
            )
        }
        networkErrorHandler.showError(throwable, ErrorDisplayType.SCREEN)
    }

    fun hideProgress() {
        setEffect {
            HideProgress
        };
    }

    fun showProgress() {
        setEffect {
            ShowProgress
        };
    }

    /**
     * Only the two registration flow types start any work; for any other type the click does
     * nothing.
     */
    fun onActionClicked() {
        when (identificationFlowType) {
            IdentificationFlowType.NUMBER_ONLY_REGISTRATION -> performNumberOnlyRegistration()
            IdentificationFlowType.FULL_REGISTRATION -> performFullRegistration()
            else -> {}
        }
    }

    private fun performFullRegistration() {
        viewModelScope.launch {
            // Both flows run their whole sequence inside a coroutineScope.
            coroutineScope {
                showProgress()
                try {
                    identificationRepository.authenticateCustomer(msisdnIdentificationData.result)
                    hideProgress()
                    setEffect {
                        NavigateToAccountCreation(msisdnIdentificationData)
                    }
                } catch (ex: Throwable) {
                    Logger.i(ex)
                    hideProgress()
                    handleError(ex)
                }
            }
        }
    }

    private fun performNumberOnlyRegistration() {
        viewModelScope.launch {
            coroutineScope {
                showProgress()
                // The token is read before authenticating, so the value revoked afterwards is the
                // one held before this call.
                val originalToken = appStorage.getToken()
                val error = runCatching {
                    identificationRepository.authenticateCustomer(msisdnIdentificationData.result)
                }.exceptionOrNull()

                when {
                    error != null -> {
                        Logger.i(error)
                        hideProgress()
                        handleError(error)
                    }
                    else -> {
                        // The token stored before authentication is revoked; a failure here is only logged
                        try {
                            authRepository.revoke(originalToken)
                        } catch (ex: Throwable) {
                            Logger.i(ex)
                        }
                        // Progress is hidden and navigation still happens even when revocation
                        // failed.
                        hideProgress()
                        setEffect { NavigateToAccountCreation(msisdnIdentificationData) }
                    }
                }
            }
        }
    }
}
