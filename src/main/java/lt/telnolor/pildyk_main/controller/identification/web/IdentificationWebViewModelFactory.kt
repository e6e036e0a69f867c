/*
 * Creates IdentificationWebViewModel with the dependencies injected into this factory and refuses
 * any other class. It passes the optional person details on as given, so a null value reaches the
 * view model unchanged.
 */
package lt.telnolor.pildyk_main.controller.identification.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ExceptionMapper
import app.identification.repository.IdentificationRepository
import app.ui.feedback.ErrorPresenter
import javax.inject.Inject
import lt.telnolor.pildyk_main.controller.identification.IdentificationWebAuthResult
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.controller.identification.PersonDetailsData

/**
 * The cast to T is unchecked because create is generic. It is only reached after the class check
 * below has matched.
 */
@Suppress("UNCHECKED_CAST")
class IdentificationWebViewModelFactory @Inject constructor(
    private val identificationWebAuthResult: IdentificationWebAuthResult,
    private val msisdnIdentificationData: MsisdnIdentificationData,
    private val identificationWebVerifyData: PersonDetailsData?,
    private val addCookiesUseCase: AddCookiesUseCase,
    private val identificationRepository: IdentificationRepository,
    private val networkErrorHandler: ErrorPresenter,
    private val exceptionMapper: ExceptionMapper
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The check uses exact class equality, so a subclass of IdentificationWebViewModel does
        // not match and falls through to the exception.
        if (modelClass == IdentificationWebViewModel::class.java) {
            return IdentificationWebViewModel(
                identificationRepository,
                networkErrorHandler,
                identificationWebAuthResult,
                addCookiesUseCase,
                msisdnIdentificationData,
                identificationWebVerifyData,
                exceptionMapper
            ) as T
        }
        // This is reached for any requested class other than IdentificationWebViewModel.
        throw RuntimeException("Unknown model class")
    }
}
