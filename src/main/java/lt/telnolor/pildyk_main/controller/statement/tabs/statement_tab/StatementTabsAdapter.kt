/*
 * Shows four fixed tab pages: data, calls and SMS charts, then the statement list. The page
 * holders are passed in already built, and their views are cast and cached at construction. The
 * presenter's calls go either to the three charts or to the statement view. populateAdapter stores
 * the new chart lists and asks RecyclerView to rebind only the pages that changed. Binding then
 * pushes the stored list, or the listener, into the cached view for that position.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lt.telnolor.pildyk_main.controller.statement.StatementPresenter
import lt.telnolor.pildyk_main.controller.statement.tabs.TabViewHolder
import lt.telnolor.pildyk_main.controller.statistics.ChartView
import lt.telnolor.pildyk_main.controller.statistics.StatementView
import lt.telnolor.pildyk_main.model.Statistics
import lt.telnolor.pildyk_main.model.statement.StatementResponse
import lt.telnolor.pildyk_main.model.statement.Total
import lt.telnolor.pildyk_main.model.types.StatsType

class StatementTabsAdapter(private val tabPages: List<TabViewHolder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataStatistics: List<Statistics> = emptyList()
    private var callsStatistics: List<Statistics> = emptyList()
    private var smsStatistics:   List<Statistics> = emptyList()
    /**
     * tabPages must hold at least four holders in the order data, calls, SMS, statement. Their
     * views must match the casts, or the constructor throws.
     */
    private var dataView:     ChartView      = tabPages[0].loadHolderView() as ChartView
    private var minsView:     ChartView      = tabPages[1].loadHolderView() as ChartView
    private var smsView:      ChartView      = tabPages[2].loadHolderView() as ChartView
    private var statementView: StatementView = tabPages[3].loadHolderView() as StatementView

    /**
     * Handed to the statement view only in onBindViewHolder, so set it before the statement page
     * binds, or call populateAdapter again afterwards.
     */
    var listener: OnStatementLoaderListener? = null

    fun bindOnLoadClickListener(onStatementLoaderListener: OnStatementLoaderListener) {
        this.listener = onStatementLoaderListener
    }

    fun displayNoStatements() {
        statementView.displayNoStatements()
    }

    fun displaySelectedStatement(selectedStatements: StatementResponse, hasMoreStatements: Boolean) {
        statementView.displaySelectedStatement(selectedStatements, hasMoreStatements)
    }

    fun displayTotals(totals: Total) {
        statementView.displayTotals(totals)
    }

    override fun getItemCount(): Int = tabPages.size

    override fun getItemViewType(position: Int): Int = tabPages[position].loadHolderType()

    fun hideLoadMoreProgress() {
        statementView.hideLoadMoreProgress()
    }

    /**
     * Only hides the chart spinners; the statement page has its own pair of progress methods.
     */
    fun hideProgress() {
        dataView.hideProgress()
        minsView.hideProgress()
        smsView.hideProgress()
    }

    fun hideStatementLoadProgress() {
        statementView.hideProgress()
    }

    /**
     * Casts and delegates to the overload below, which chooses what to refresh by position and
     * ignores the holder itself.
     */
    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder, position: Int
    ) = onBindViewHolder(holder as TabViewHolder, position)

    /**
     * Lists are compared by equals, so a result that matches the stored content triggers no
     * rebind. For example, if only call stats differ, only the page whose getViewType is 1 is
     * notified. Any holder whose getViewType is not 0, 1 or 2 falls to the else branch and is
     * refreshed on every call.
     */
    fun populateAdapter(result: StatementPresenter.Result) {
        tabPages.forEachIndexed { index, holder ->
            when {
                holder.getViewType() == 0 -> {
                    if (dataStatistics != result.data.list) {
                        dataStatistics = result.data.list
                        notifyItemChanged(index)
                    }
                }
                holder.getViewType() == 1 -> {
                    if (callsStatistics != result.call.list) {
                        callsStatistics = result.call.list
                        notifyItemChanged(index)
                    }
                }
                holder.getViewType() == 2 -> {
                    if (smsStatistics != result.sms.list) {
                        smsStatistics = result.sms.list
                        notifyItemChanged(index)
                    }
                }
                else -> {
                    notifyItemChanged(index)
                }
            }
        }
    }

    fun showLoadMoreProgress() {
        statementView.showLoadMoreProgress()
    }

    fun showProgress() {
        dataView.showProgress()
        minsView.showProgress()
        smsView.showProgress()
    }

    fun showStatementLoadProgress() {
        statementView.showProgress()
    }

    /**
     * Each position refreshes its cached view with the data stored last by populateAdapter. For
     * the statement page, the current listener is passed on.
     */
    fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        when (position) {
            DATA_TAB_POSITION  -> {
                dataView.displayStatistics(dataStatistics, StatsType.DATA)
            }
            VOICE_TAB_POSITION -> {
                minsView.displayStatistics(callsStatistics, StatsType.CALL)
            }
            SMS_TAB_POSITION   -> smsView.displayStatistics(smsStatistics, StatsType.SMS)
            STATEMENT_POSITION -> statementView.bindOnLoadClickListener(listener)
        }
    }

    /**
     * Returns the holders given at construction instead of inflating new ones, so each view type
     * always maps to one fixed page. Any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder = when (viewType) {
        0 -> tabPages[DATA_TAB_POSITION]
        1 -> tabPages[VOICE_TAB_POSITION]
        2 -> tabPages[SMS_TAB_POSITION]
        StatementTab.VIEW_TYPE -> tabPages[STATEMENT_POSITION]
        else -> {
            throw IllegalStateException("Unsupported tabPage type '$viewType'")
        }
    }

    /**
     * Positions follow the order of tabPages: data 0, voice 1, SMS 2, statement 3.
     */
    companion object {
        private const val DATA_TAB_POSITION = 0
        private const val SMS_TAB_POSITION = 2
        private const val VOICE_TAB_POSITION = 1
        private const val STATEMENT_POSITION = 3
    }
}
