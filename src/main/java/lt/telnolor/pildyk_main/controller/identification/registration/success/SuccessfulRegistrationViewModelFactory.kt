/*
 * Builds SuccessfulRegistrationViewModel for the lifecycle ViewModelProvider. It passes on the
 * dependencies injected into this factory, so each model it creates shares those same instances.
 */
package lt.telnolor.pildyk_main.controller.identification.registration.success

import storage.AppStorage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.controller.login.AuthRepository

import app.identification.repository.IdentificationRepository

import app.ui.feedback.ErrorPresenter

class SuccessfulRegistrationViewModelFactory @Inject constructor(
    private val identificationRepository: IdentificationRepository,
    private val msisdnIdentificationData: MsisdnIdentificationData,
    private val appStorage: AppStorage,
    private val authRepository: AuthRepository,
    private val identificationFlowType: IdentificationFlowType,
    private val networkErrorHandler: ErrorPresenter
) : ViewModelProvider.Factory {
    /**
     * Only the exact SuccessfulRegistrationViewModel class is accepted, which is what makes the
     * unchecked cast to T hold. Any other class, including a subclass or supertype, reaches the
     * exception.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == SuccessfulRegistrationViewModel::class.java) {
            SuccessfulRegistrationViewModel(
                identificationRepository = identificationRepository,
                msisdnIdentificationData = msisdnIdentificationData,
                appStorage = appStorage,
                networkErrorHandler = networkErrorHandler,
                authRepository = authRepository,
                identificationFlowType = identificationFlowType
            ) as T
        } else {
            throw RuntimeException("Unknown model class")
        }
    }
}
