/*
 * Builds DataCheckingViewModel with the injected IdentificationRepository, and only for that exact
 * class; any other requested class, even a subclass, fails with RuntimeException.
 */
package lt.telnolor.pildyk_main.controller.identification.polling

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.identification.repository.IdentificationRepository
import javax.inject.Inject

class DataCheckingViewModelFactory @Inject constructor(
    private val identificationRepository: IdentificationRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass != DataCheckingViewModel::class.java) {
            throw RuntimeException("Unknown model class")
        }

        // The cast holds because the class check above ensures T is DataCheckingViewModel.
        @Suppress("UNCHECKED_CAST")
        return DataCheckingViewModel(identificationRepository) as T
    }
}
