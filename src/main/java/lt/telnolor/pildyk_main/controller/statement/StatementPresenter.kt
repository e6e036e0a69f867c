/*
 * Loads usage statistics and paged statement lists for a statement screen and pushes the results
 * to the attached view, tracking each Rx chain in the inherited subscriptions. Statistics come
 * from three cached repository requests merged into one Result. Statements come from
 * StatementsRepository as date strings formatted by DateFormatter. Both chains observe on the main
 * thread before touching the view, and show progress on subscribe and hide it in doFinally.
 */
package lt.telnolor.pildyk_main.controller.statement

import logging.Logger
import schedulers.SchedulersProvider
import repository.StatisticsRepository
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter
import cache.CachePolicy
import io.reactivex.rxjava3.core.Flowable
import java.util.Date
import javax.inject.Inject
import lt.telnolor.pildyk_main.base.BasePresenter
import lt.telnolor.pildyk_main.controller.overview.DateFormatType
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.model.StatisticsData
import lt.telnolor.pildyk_main.model.statement.StatementResponse
import lt.telnolor.pildyk_main.model.types.StatsType

class StatementPresenter @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val statementsRepository: StatementsRepository,
    private val statisticsRepository: StatisticsRepository,
    private val networkErrorHandler: ErrorPresenter,
    private val dateFormatter: DateFormatter
) : BasePresenter<StatementControllerView>() {
    companion object {
        /**
         * Hours each statistics request may be served from cache, passed to CachePolicy.forHours
         * for the DATA, CALL and SMS requests alike.
         */
        const val CACHE_HOURS = 24L
        /**
         * Page size sent as the limit with every statement request.
         */
        const val DEFAULT_ITEM_LOAD_LIMIT = 20
    }

    /**
     * Requests data, call and SMS statistics together, so the view gets all three at once or an
     * error.
     */
    fun fetchStatistics() {
        val data = statisticsRepository
            .getStatistics(StatsType.DATA, CachePolicy.forHours(CACHE_HOURS))
            .toFlowable()
        val calls = statisticsRepository
            .getStatistics(StatsType.CALL, CachePolicy.forHours(CACHE_HOURS))
            .toFlowable()
        val sms = statisticsRepository
            .getStatistics(StatsType.SMS, CachePolicy.forHours(CACHE_HOURS))
            .toFlowable()

        // zip emits a Result only after each of the three sources has emitted, pairing them in
        // order. An error from any source fails the whole chain and reaches handleError.
        subscriptions.add(
            Flowable.zip(
                data, calls, sms,
                { data: StatisticsData, call: StatisticsData, sms: StatisticsData -> Result(data, call, sms) })
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { view.showProgress() }
                .doFinally { view?.hideProgress() }
                .subscribe(
                    { result -> view?.displayStatistics(result) },
                    { throwable ->
                        Logger.error("error on #fetchStatistics: %s", throwable.message)
                        handleError(throwable)
                    })
        )
    }

    /**
     * Passes the failure to the shared error presenter with the CUSTOM display type.
     */
    private fun handleError(throwable: Throwable) {
        networkErrorHandler.showError(throwable, ErrorDisplayType.CUSTOM)
    }

    /**
     * Loads one statement page for the date range. With invalidate true it is a fresh load; with
     * false it is an extra page appended by the view.
     */
    fun onLoad(
        dateFrom: Date, dateTo: Date,
        page: Int, offset: Int, invalidate: Boolean
    ) {
        // onErrorReturnItem turns a failed fetch into StatementResponse.asEmpty(), so the success
        // consumer still runs and the progress indicator still hides.
        subscriptions.add(
            statementsRepository.fetchStatements(
                dateFormatter.formatDate(dateFrom, DateFormatType.DEFAULT, false),
                dateFormatter.formatDate(dateTo, DateFormatType.DEFAULT, false),
                page, offset, DEFAULT_ITEM_LOAD_LIMIT
            )
                .observeOn(schedulersProvider.mainThread())
                .onErrorReturnItem(StatementResponse.asEmpty())
                .doOnSubscribe {
                    // The invalidate flag picks which progress indicator is shown, and doFinally
                    // hides that same one.
                    if (invalidate) {
                        view?.showStatementLoadProgress()
                    } else {
                        view?.showLoadMoreProgress()
                    }
                }
                .doFinally {
                    if (invalidate) {
                        view?.hideStatementProgress()
                    } else {
                        view?.hideLoadMoreProgress()
                    }
                }
                .subscribe(
                    { response ->
                        view?.displaySelectedStatement(response, invalidate)
                    },
                    { throwable ->
                        Logger.error("error on #fetchStatements: %s", throwable.message)
                        view?.displayNoStatements()
                    })
        )
    }

    /**
     * Holds the three zipped statistics in the order data, call, sms.
     */
    data class Result(val data: StatisticsData, val call: StatisticsData, val sms: StatisticsData)
}
