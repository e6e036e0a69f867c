/*
 * Builds ConfirmationControllerViewModel for the lifecycle ViewModelProvider, handing it the
 * injected repository and exception mapper.
 */
package lt.telnolor.pildyk_main.controller.common.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import app.di.ExceptionMapper
import torderia.TordeRiaRepository

class ConfirmationViewModelFactory @Inject constructor(
    private val tordeRiaRepository: TordeRiaRepository,
    private val exceptionMapper: ExceptionMapper
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The class must match exactly, so any other requested class, subclasses included, ends in
        // a RuntimeException.
        return if (modelClass == ConfirmationControllerViewModel::class.java) {
            ConfirmationControllerViewModel(
                tordeRiaRepository,
                exceptionMapper
            ) as T
        } else {
            throw RuntimeException("Unknown model class")
        }
    }
}
