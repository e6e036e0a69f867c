/*
 * Builds the code-entry view model for Android's ViewModelProvider from injected pieces: the
 * session, flow type, identification repository, error presenter, and the resources of the named
 * translations context.
 */
package lt.telnolor.pildyk_main.controller.identification.code

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.identification.repository.IdentificationRepository
import app.ui.feedback.ErrorPresenter
import javax.inject.Inject
import javax.inject.Named
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType

class IdentificationCodeViewModelFactory @Inject constructor(
    @Named("app_translations_context") private val context: Context,
    private val session: IdentificationCodeSession,
    private val repository: IdentificationRepository,
    private val networkErrorHandler: ErrorPresenter,
    private val identificationFlowType: IdentificationFlowType
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match is served, so a subclass or any other view model falls through
        // to the exception below instead of getting null or a wrong instance.
        if (modelClass == IdentificationCodeViewModel::class.java) return IdentificationCodeViewModel(
            repository,
            networkErrorHandler,
            context.resources,
            session,
            identificationFlowType
        ) as T
        throw RuntimeException("Unknown model class")
    }
}
