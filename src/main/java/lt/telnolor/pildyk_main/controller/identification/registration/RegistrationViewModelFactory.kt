/*
 * Builds the registration view model for a view model provider, taking resources from the injected
 * translations context and passing through the repository, error presenter and identification
 * data.
 */
package lt.telnolor.pildyk_main.controller.identification.registration

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.feedback.ErrorPresenter
import javax.inject.Inject
import javax.inject.Named
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationConfirmRepository

class RegistrationViewModelFactory @Inject constructor(
    @Named("app_translations_context") private val context: Context,
    private val registrationRepository: RegistrationConfirmRepository,
    private val networkErrorHandler: ErrorPresenter,
    private val msisdnIdentificationData: MsisdnIdentificationData
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only this exact class is accepted; any other class, including a subclass, ends in a
        // runtime exception.
        if (modelClass == RegistrationViewModel::class.java) {
            val res = context.resources
            return RegistrationViewModel(res, registrationRepository,
                networkErrorHandler,
                msisdnIdentificationData
            ) as T
        }
        throw RuntimeException("Unknown model class")
    }
}
