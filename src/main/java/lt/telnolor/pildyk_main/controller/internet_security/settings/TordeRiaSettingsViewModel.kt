/*
 * Backs a filter settings screen. load fetches filters through a five-minute cache policy and
 * turns each one into a display item with resource strings. changeFilter flips one item at once
 * and shows its spinner, then sends every item's enabled flag to the repository. On failure,
 * either path clears loading, logs the throwable and emits an Error side effect built from the
 * mapper's result.
 */
package lt.telnolor.pildyk_main.controller.internet_security.settings

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import cache.CachePolicy
import app.di.ExceptionMapper
import torderia.TordeRiaRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.model.torderia.TordeRiaFilters
import lt.telnolor.pildyk_main.model.torderia.TordeRiaFilterType

class TordeRiaSettingsViewModel(
    private val tordeRiaRepository: TordeRiaRepository,
    private val res: Resources,
    private val exceptionMapper: ExceptionMapper
) : BaseViewModel<TordeRiaSettingsViewModel.ViewData, TordeRiaSettingsViewModel.ViewSideEffect>() {

    companion object {
        /**
         * Cache lifetime in minutes, passed to CachePolicy.forMinutes in load.
         */
        const val FILTER_CACHE_MINUTES = 5L
    }

    data class ViewData(
        val filters: List<TordeRiaSettingItem> = emptyList(),
        val loading: Boolean = false
    )

    sealed class ViewSideEffect

    data class Error(val throwable: Throwable) : ViewSideEffect()

    override fun setInitialState() = ViewData()

    fun load() {
        setState { copy(loading = true) }
        viewModelScope.launch {
            try {
                val cachePolicy = CachePolicy.forMinutes(FILTER_CACHE_MINUTES)
                val result = tordeRiaRepository.getFilters(cachePolicy)
                handleLoadSuccess(result)
            } catch (e: Throwable) {
                // Only the screen-wide flag is reset here, so filters already shown stay in place.
                setState { copy(loading = false) }
                handleError(e)
            }
        }
    }

    fun changeFilter(type: Int, enabled: Boolean) {
        updateFilterState(type, enabled = enabled, loading = true)
        viewModelScope.launch {
            try {
                delay(300)
                // Read after the delay, so toggles made during those 300 ms are sent in the same
                // update; toMap keeps the last entry if two items share a type.
                val currentFilters = viewState.value.filters.map { it.type to it.enabled }.toMap()
                tordeRiaRepository.updateFilters(currentFilters)
                // The null keeps the enabled value set optimistically; only the spinner is
                // cleared.
                updateFilterState(type, enabled = null, loading = false)
            } catch (e: Throwable) {
                // Reverts the optimistic toggle, e.g. a switch turned on goes back to off.
                updateFilterState(type, enabled = !enabled, loading = false)
                handleError(e)
            }
        }
    }

    private fun handleLoadSuccess(result: TordeRiaFilters) {
        // Only the ENTERTAINMENT type gets exceptionButton set; every item starts with loading
        // false.
        setState {
            copy(
                filters = result.filters.map { item ->
                    TordeRiaSettingItem(
                        type = item.type.id,
                        title = res.getString(item.type.titleResId),
                        description = res.getString(item.type.descriptionResId),
                        iconResId = item.type.iconResId,
                        enabled = item.enabled,
                        loading = false,
                        exceptionButton = item.type == TordeRiaFilterType.ENTERTAINMENT
                    )
                },
                loading = false
            )
        }
    }

    // A null argument keeps the item's current value.
    private fun updateFilterState(type: Int, enabled: Boolean?, loading: Boolean?) {
        setState {
            copy(
                filters = filters.map {
                    // A type not in the list leaves every item unchanged.
                    if (it.type == type) {
                        it.copy(enabled = enabled ?: it.enabled, loading = loading ?: it.loading)
                    } else {
                        it
                    }
                }
            )
        }
    }

    private fun handleError(e: Throwable) {
        Logger.log(e)
        // The effect carries the mapped throwable, not the original.
        setEffect { Error(exceptionMapper.map(e)) }
    }
}
