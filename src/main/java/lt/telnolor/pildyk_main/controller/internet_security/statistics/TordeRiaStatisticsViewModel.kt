/*
 * Shows a paged list of security incidents filtered by a selected statistics type and lets the
 * user request a whitelist exception for an incident's domain. Each load fetches the whitelist
 * first, then builds a pager whose source reads the selected type from the current view state.
 * Each page emission is mapped to display items and pushed into state. The whitelist and the
 * active load job are shared between calls, and a new load replaces the previous one.
 */
package lt.telnolor.pildyk_main.controller.internet_security.statistics

import logging.Logger
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.di.ExceptionMapper
import torderia.TordeRiaRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.model.response.IncidentType
import lt.telnolor.pildyk_main.view.compose.theming.replay
import java.text.SimpleDateFormat
import java.util.Locale

class TordeRiaStatisticsViewModel(
    private val tordeRiaRepository: TordeRiaRepository,
    private val res: Resources,
    private val exceptionMapper: ExceptionMapper,
) : BaseViewModel<TordeRiaStatisticsViewModel.ViewData, TordeRiaStatisticsViewModel.ViewSideEffect>() {
    companion object {
        private const val PAGE_SIZE = 15
        private const val DATE_PATTERN = "yyyy-MM-dd"
        private const val TIME_PATTERN = "(HH:mm:ss)"
    }

    /**
     * Both formats use the device's default locale; the time pattern includes literal parentheses,
     * so 14:05:09 renders as "(14:05:09)".
     */
    private val dateFormat = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
    private val timeFormat = SimpleDateFormat(TIME_PATTERN, Locale.getDefault())

    /**
     * Starts empty, so before the first successful fetch every non-empty domain is offered as
     * addable; a failed fetch keeps the previous list.
     */
    private var whitelist: List<String> = emptyList()

    private var loadJob: Job? = null

    fun load(selectedType: TordeRiaStatisticsType) {
        // Cancelling the prior job stops its collector, so only the latest selected type keeps
        // writing items into state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The selected type must be stored here before the pager is built, because the paging
            // source factory reads it back from the view state.
            setState { copy(selectedType = selectedType, loading = true) }
            try {
                // Failures are only logged, so paging still proceeds with whatever whitelist is
                // currently held.
                whitelist = tordeRiaRepository.getWhitelist()
            } catch (e: Exception) {
                Logger.i(e)
            }
            // The factory runs on every invalidation, so a refreshed source always uses the type
            // stored in state at that moment.
            Pager(
                config = PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE),
                pagingSourceFactory = {
                    TordeRiaIncidentPagingSource(
                        viewState.value.selectedType,
                        tordeRiaRepository,
                        exceptionMapper,
                    )
                },
            ).flow.cachedIn(viewModelScope)
                .collect {
                    setState {
                        // Each emission replaces the items flow with a new one holding the mapped
                        // page data.
                        copy(loading = false, items = MutableStateFlow(it.map {
                            // A null domain becomes empty, which also makes canAddDomain false.
                            val domain = it.domain.orEmpty()
                            TordeRiaStatisticsItem(
                                domain = domain,
                                country = it.country.orEmpty(),
                                date = dateFormat.format(it.timestamp),
                                time = timeFormat.format(it.timestamp),
                                // Only domains not yet whitelisted can be added as an exception
                                canAddDomain = domain.isNotEmpty() && !whitelist.contains(domain),
                                isHarmfulDomain = it.incidentTypes.orEmpty().contains(IncidentType.HARMFUL_DOMAIN),
                                isMalware = it.incidentTypes.orEmpty().contains(IncidentType.MALWARE),
                                isPhishing = it.incidentTypes.orEmpty().contains(IncidentType.PHISHING),
                            )
                        }))
                    }
                }
            // Reached only after the paging flow stops collecting; the collect above is
            // open-ended, so the loading flag is cleared on each emission above.
            setState { copy(loading = false) }
        }
    }

    /**
     * Builds the exception prompt: an uppercase title and a description with the domain in bold,
     * followed by the recommendation text.
     */
    fun onAddExceptionClick(item: TordeRiaStatisticsItem) = setEffect {
        ExceptionViewSideEffect(
            res.getString(R.string.word_exceptions).uppercase(),
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        fontFamily = replay,
                        fontWeight = FontWeight.Bold,
                    ),
                ) { append(item.domain) }
                // Separates the bold domain from the recommendation, e.g. "example.com
                // <recommendation>".
                append(" ")
                append(res.getString(R.string.internet_security_recommend_add_exception))
            },
            item.domain,
        )
    }

    /**
     * Reloads with the new type, cancelling any load in progress.
     */
    fun onStatisticTypeClick(type: TordeRiaStatisticsType) = load(type)

    override fun setInitialState(): ViewData {
        return ViewData()
    }

    sealed class ViewSideEffect
    data class Error(val throwable: Throwable) : ViewSideEffect()
    data class ExceptionViewSideEffect(
        val title: String,
        val description: AnnotatedString,
        val domain: String,
    ) : ViewSideEffect()

    /**
     * Defaults give an empty list, the ALL type and no loading indicator until load is called.
     */
    data class ViewData(
        val items: MutableStateFlow<PagingData<TordeRiaStatisticsItem>> = MutableStateFlow(
            PagingData.empty()
        ),
        val selectedType: TordeRiaStatisticsType = TordeRiaStatisticsType.ALL,
        val loading: Boolean = false,
    )
}
