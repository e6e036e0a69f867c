/*
 * Builds PersonDetailsViewModel for ViewModelProvider from injected dependencies. Resources come
 * from the context named "app_translations_context", so the error strings the ViewModel loads are
 * resolved through that context. A request for any other class throws RuntimeException.
 */
package lt.telnolor.pildyk_main.controller.identification.person

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ExceptionMapper
import app.identification.repository.IdentificationRepository
import app.ui.feedback.ErrorPresenter
import javax.inject.Inject
import javax.inject.Named
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData

class PersonDetailsViewModelFactory @Inject constructor(
    @Named("app_translations_context") private val context: Context,
    private val repository: IdentificationRepository,
    private val networkErrorHandler: ErrorPresenter,
    private val msisdnIdentificationData: MsisdnIdentificationData,
    private val providerSchema: String,
    private val exceptionMapper: ExceptionMapper
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked. The when branch matches by exact class equality, so a subclass
     * or any other class falls through to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            PersonDetailsViewModel::class.java -> PersonDetailsViewModel(
                repository,
                networkErrorHandler,
                context.resources,
                msisdnIdentificationData,
                providerSchema,
                exceptionMapper
            ) as T
            else -> throw RuntimeException("Unknown model class")
        }
}
