/*
 * Builds RecurringRefillsCancellationViewModel for ViewModelProvider, passing on the use case and
 * repository that injection supplies to this factory's constructor.
 */
package lt.telnolor.pildyk_main.controller.cancellation.refills

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import lt.telnolor.pildyk_main.controller.overview.recurring.LoadActiveRecurringRefillsUseCase
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository

class RecurringRefillsCancellationViewModelFactory @Inject constructor(
    private val loadActiveRecurringRefillsUseCase: LoadActiveRecurringRefillsUseCase,
    private val additionalServiceRepository: AdditionalServiceRepository,
) : ViewModelProvider.Factory {

    /**
     * Only an exact class match is accepted, so a subclass or any other ViewModel reaches the
     * RuntimeException. The unchecked cast to T holds because modelClass equals that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass == RecurringRefillsCancellationViewModel::class.java) {
            RecurringRefillsCancellationViewModel(
                loadActiveRecurringRefillsUseCase = loadActiveRecurringRefillsUseCase,
                additionalServiceRepository = additionalServiceRepository,
            ) as T
        } else {
            throw RuntimeException("Unknown model class")
        }
}
