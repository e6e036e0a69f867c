/*
 * Edits the time-interval exceptions of the ENTERTAINMENT filter type for one screen. It loads
 * every exception from the repository, turns each ENTERTAINMENT interval into an ExceptionItem
 * row, and writes the whole list back after an add, an edit or a delete. The private exceptions
 * list is the working copy, and setExceptions keeps the UI rows in step with it. After each write,
 * the list is reloaded from the repository whether the write worked or not. Failures are logged
 * and sent out as an Error side effect built by exceptionMapper.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.ui.feedback.ErrorPresenter
import torderia.TordeRiaRepository
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import logging.Logger
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.model.torderia.TordeRiaException
import lt.telnolor.pildyk_main.model.torderia.TordeRiaFilterType
import lt.telnolor.pildyk_main.view.compose.tabs.Tab
import app.di.ExceptionMapper

class TordeRiaEntertainmentExceptionsViewModel(
    private val tordeRiaRepository: TordeRiaRepository,
    private val res: Resources,
    internal val exceptionMapper: ExceptionMapper,
    private val networkErrorHandler: ErrorPresenter,
) :
    BaseViewModel<TordeRiaEntertainmentExceptionsViewModel.ViewData, TordeRiaEntertainmentExceptionsViewModel.ViewSideEffect>() {
    companion object {
        /**
         * An interval whose day list has exactly this many entries is shown as one EVERY_DAY row
         * of type EVERY_DAY.
         */
        const val WEEK_DAYS_COUNT = 7
        const val TO_END_TIME = "24:00"
    }

    /**
     * Reads interval start and end strings with a one- or two-digit hour, such as "9:05" or
     * "21:30".
     */
    private val timeFormat = DateTimeFormatter.ofPattern("H:mm")

    /**
     * Holds the exceptions of every filter type. Only ENTERTAINMENT entries change here, and the
     * others are sent back as loaded.
     */
    private var exceptions = listOf<TordeRiaException>()

    override fun setInitialState() = ViewData()

    sealed class ViewSideEffect

    data class Error(val throwable: Throwable) : ViewSideEffect()

    data class ViewData(
        val loading: Boolean = false,
        val adding: Boolean = false,
        val addingExceptionType: ExceptionType = ExceptionType.EVERY_DAY,
        val exceptionsItems: List<ExceptionItem> = listOf()
    )

    data class ExceptionItem(
        val timeFrom: LocalTime,
        val timeTo: LocalTime,
        val days: List<TordeRiaDay>,
        val editing: Boolean,
        val exceptionType: ExceptionType
    )

    /**
     * page is the tab index: 0 selects EVERY_DAY and 1 selects SPECIFIC_DAY.
     */
    enum class ExceptionType(val page: Int) {
        EVERY_DAY(0),
        SPECIFIC_DAY(1);

        companion object {
            /**
             * Matches on page rather than on the name, so any index other than 0 or 1 throws
             * IllegalArgumentException.
             */
            fun valueOf(index: Int): ExceptionType =
                values().firstOrNull { it.page == index } ?: throw IllegalArgumentException()
        }
    }

    /**
     * Keeps one exception per type by replacing the first entry of the same type, or appending one
     * if none exists. The input list is not changed. Example: for [other type, ENTERTAINMENT], a
     * new ENTERTAINMENT entry replaces index 1.
     */
    private fun addOrReplaceTordeRiaException(
        exceptionsList: List<TordeRiaException>,
        addingException: TordeRiaException
    ): List<TordeRiaException> {
        val index = exceptionsList.indexOfFirst {
            it.type == addingException.type
        }
        return exceptionsList.toMutableList().apply {
            if (index != -1) {
                this[index] = addingException
            } else {
                add(addingException)
            }
        }
    }

    /**
     * Rebuilds the item's interval and removes an equal one from the local list only, so the
     * caller must persist. This relies on createInterval giving a value equal to the stored
     * interval.
     */
    private fun deleteItem(item: ExceptionItem) {
        val currentExceptions = getCurrentTordeRiaExceptions()

        // A single day with value -1 is expanded to all days
        val interval = TordeRiaException.createInterval(
            item.timeFrom,
            item.timeTo,
            if (item.days.size == 1 && item.days[0].dayValue == -1) TordeRiaDay.days() else item.days
        )
        // Exceptions of other filter types pass through unchanged.
        setExceptions(exceptions.map { exception ->
            if (exception.type == TordeRiaFilterType.ENTERTAINMENT) {
                val intervals = exception.intervals.toMutableList()
                // Removes only the first equal interval, so duplicates lose one copy per delete.
                intervals.remove(interval)
                currentExceptions.copy(intervals = intervals)
            } else {
                exception
            }
        })
    }

    /**
     * Falls back to an empty ENTERTAINMENT exception, so the first interval can be saved when none
     * exists yet. addOrReplaceTordeRiaException then appends it.
     */
    private fun getCurrentTordeRiaExceptions(): TordeRiaException {
        return exceptions.firstOrNull { it.type == TordeRiaFilterType.ENTERTAINMENT }
            ?: TordeRiaException(listOf(), TordeRiaFilterType.ENTERTAINMENT)
    }

    /**
     * Updates the local list first so the new row shows at once, then sends the full list. On
     * success the add form closes. On failure it stays open, and the reload drops the unsaved
     * interval. The loading flag is cleared by load(), not here.
     */
    private fun save(data: ExceptionInputData) {
        viewModelScope.launch {
            setState { copy(loading = true) }
            val newAddingInterval =
                TordeRiaException.createInterval(data.from, data.to, data.days)
            val currentExceptions = getCurrentTordeRiaExceptions()
            val intervals = currentExceptions.intervals.toMutableList()
            intervals.add(newAddingInterval)
            val newException = currentExceptions.copy(intervals = intervals)
            setExceptions(addOrReplaceTordeRiaException(exceptions, newException))

            try {
                tordeRiaRepository.setExceptions(exceptions)
                setState { copy(adding = false, addingExceptionType = ExceptionType.EVERY_DAY) }
                load()
            } catch (throwable: Exception) {
                Logger.logException(throwable)
                load()
                setEffect { Error(exceptionMapper.map(throwable)) }
            }
        }
    }

    /**
     * Every change to the list goes through here, so exceptionsItems never lags behind exceptions.
     */
    private fun setExceptions(exceptions: List<TordeRiaException>) {
        this.exceptions = exceptions
        updateListState()
    }

    /**
     * Example: an interval with 7 days gives days [EVERY_DAY] and type EVERY_DAY, while days [1,
     * 3] give two TordeRiaDay.from values and type SPECIFIC_DAY. Each rebuilt row has editing
     * false, so a rebuild closes any open edit.
     */
    private fun updateListState() {
        val items = exceptions
            .filter { it.type == TordeRiaFilterType.ENTERTAINMENT }
            .flatMap { it.intervals }
            .map {
                ExceptionItem(
                    LocalTime.parse(it.start, timeFormat),
                    LocalTime.parse(it.end, timeFormat),
                    if (it.days.size == WEEK_DAYS_COUNT) {
                        listOf(TordeRiaDay.EVERY_DAY)
                    } else {
                        it.days.map { day -> TordeRiaDay.from(day) }
                    },
                    false,
                    if (it.days.size == WEEK_DAYS_COUNT) ExceptionType.EVERY_DAY else ExceptionType.SPECIFIC_DAY
                )
            }
        setState { copy(exceptionsItems = items) }
    }

    fun load() {
        viewModelScope.launch {
            setState { copy(loading = true) }
            try {
                setExceptions(tordeRiaRepository.getExceptions())
                setState { copy(loading = false) }
            } catch (throwable: Exception) {
                Logger.logException(throwable)
                setState { copy(loading = false) }
                setEffect { Error(exceptionMapper.map(throwable)) }
            }
        }
    }

    fun onAddClick() {
        // Opening the add form closes any row being edited.
        setState { copy(adding = true, exceptionsItems = exceptionsItems.map { it.copy(editing = false) }) }
    }

    fun onCancelClick() {
        setState { copy(adding = false, addingExceptionType = ExceptionType.EVERY_DAY) }
    }

    /**
     * Deletes locally, persists the full list, then reloads in both the success and the failure
     * case.
     */
    fun onDeleteClick(item: ExceptionItem) {
        viewModelScope.launch {
            setState { copy(loading = true) }
            deleteItem(item)
            try {
                tordeRiaRepository.setExceptions(exceptions)
                load()
            } catch (throwable: Exception) {
                Logger.logException(throwable)
                load()
                setEffect { Error(exceptionMapper.map(throwable)) }
            }
        }
    }

    fun onEditClick(item: ExceptionItem) {
        setState {
            copy(
                adding = false,
                exceptionsItems = exceptionsItems.map { it.copy(editing = it == item) })
        }
    }

    fun onItemCancelClick(item: ExceptionItem) {
        setState { copy(exceptionsItems = exceptionsItems.map { it.copy(editing = false) }) }
    }

    /**
     * An edit is a delete of the old interval followed by a save of the new one. deleteItem runs
     * before save's coroutine reads exceptions, so both changes go out in one write.
     */
    fun onItemSaveClick(item: ExceptionItem, exceptionInputData: ExceptionInputData) {
        deleteItem(item)
        save(exceptionInputData)
    }

    /**
     * Changes the day mode of the matching row only; tab.id must be 0 or 1.
     */
    fun onItemTabSelect(item: ExceptionItem, tab: Tab) {
        setState {
            copy(exceptionsItems = exceptionsItems.map { exceptionItem ->
                if (exceptionItem == item) exceptionItem.copy(
                    exceptionType = ExceptionType.valueOf(tab.id)
                ) else exceptionItem
            })
        }
    }

    fun onSaveClick(exceptionInputData: ExceptionInputData) {
        save(exceptionInputData)
    }

    /**
     * Sets the day mode of the add form; tab.id must be 0 or 1.
     */
    fun onTabSelect(tab: Tab) {
        setState { copy(addingExceptionType = ExceptionType.valueOf(tab.id)) }
    }

}
