/*
 * Loads the active recurring refills into view state and cancels one on request. onInit stores the
 * list in recurringRefillsList, and onCancelRecurringRefill calls the repository and reports the
 * outcome as a one-off SideEffect. Both set loading when they start and clear it on every outcome.
 */
package lt.telnolor.pildyk_main.controller.cancellation.refills

import logging.Logger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.overview.recurring.LoadActiveRecurringRefillsUseCase
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository
import lt.telnolor.pildyk_main.model.recurring.RecurringRefillDomainModel

class RecurringRefillsCancellationViewModel(
    private val loadActiveRecurringRefillsUseCase: LoadActiveRecurringRefillsUseCase,
    private val additionalServiceRepository: AdditionalServiceRepository,
) : BaseViewModel<ViewData, SideEffect>() {

    override fun setInitialState() = ViewData()

    /**
     * Sends refill.period.ordinal, so the request depends on the period enum's declaration order:
     * its first constant sends 0. recurringRefillsList is left as it was.
     */
    fun onCancelRecurringRefill(refill: RecurringRefillDomainModel): Job =
        viewModelScope.launch {
            setState { copy(loading = true) }

            additionalServiceRepository
                .cancelRecurringRefill(refill.period.ordinal)
                .onSuccess {
                    setState { copy(loading = false) }
                    setEffect { SideEffect.DisplaySuccess }
                }
                .onFailure { throwable ->
                    setState { copy(loading = false) }
                    Logger.log(throwable)
                    setEffect { SideEffect.DisplayError(throwable) }
                }
        }

    fun onInit(): Job =
        viewModelScope.launch {
            setState { copy(loading = true) }
            try {
                // Only the List part of this cast is checked at runtime, so a non-List result
                // throws ClassCastException, which the catch below handles.
                val activeRefills = loadActiveRecurringRefillsUseCase(false) as List<RecurringRefillDomainModel>
                setState { copy(loading = false, recurringRefillsList = activeRefills) }
            } catch (e: Exception) {
                Logger.log(e)
                setState { copy(loading = false, recurringRefillsList = emptyList()) }
            }
        }
}
