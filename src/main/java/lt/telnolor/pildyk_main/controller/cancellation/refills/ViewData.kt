package lt.telnolor.pildyk_main.controller.cancellation.refills

import lt.telnolor.pildyk_main.model.recurring.RecurringRefillDomainModel

/**
 * State of the recurring refills cancellation screen: the active refills and whether a load or a
 * cancellation is running.
 */
data class ViewData(
    val loading: Boolean = false,
    val recurringRefillsList: List<RecurringRefillDomainModel> = emptyList(),
)
