/*
 * Creates the social identification view model, handing it the injected repository, error
 * presenter and MSISDN identification data; it builds no other view model class.
 */
package lt.telnolor.pildyk_main.controller.identification.social

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.identification.repository.IdentificationRepository
import app.ui.feedback.ErrorPresenter
import javax.inject.Inject
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData

class IdentificationSocialViewModelFactory @Inject constructor(
    private val repository: IdentificationRepository,
    private val networkErrorHandler: ErrorPresenter,
    private val msisdnIdentificationData: MsisdnIdentificationData,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds because this branch is taken only when modelClass is exactly
     * IdentificationSocialViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            // Matching uses class equality, so a subclass or supertype falls through to the else
            // branch and throws.
            IdentificationSocialViewModel::class.java -> {
                IdentificationSocialViewModel(
                    repository,
                    networkErrorHandler,
                    msisdnIdentificationData,
                ) as T
            }
            else -> throw RuntimeException("Unknown model class")
        }
}
