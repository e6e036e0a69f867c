/*
 * Builds IdentificationNumberVerificationViewModel for a ViewModelProvider, passing on the
 * injected repository, error presenter, number and flow type, so one factory serves one number and
 * flow.
 */
package lt.telnolor.pildyk_main.controller.identification.number.verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.feedback.ErrorPresenter
import javax.inject.Inject
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import app.identification.repository.IdentificationRepository

class IdentificationNumberVerificationViewModelFactory @Inject constructor(
    private val identificationRepository: IdentificationRepository,
    private val networkErrorHandler: ErrorPresenter,
    private val msisdn: String,
    private val identificationFlowType: IdentificationFlowType,

    ) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only this exact view model class is accepted; asking for any other class throws a
        // RuntimeException, and the unchecked cast to T holds because the classes match.
        return if (modelClass == IdentificationNumberVerificationViewModel::class.java) {
            IdentificationNumberVerificationViewModel(
                identificationRepository,
                networkErrorHandler,
                msisdn,
                identificationFlowType
            ) as T
        } else {
            throw RuntimeException("Unknown model class")
        }
    }
}
