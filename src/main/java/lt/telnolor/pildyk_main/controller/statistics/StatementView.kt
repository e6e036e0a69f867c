/*
 * Provides a statement screen as a custom layout: the user picks a from/to date range and a
 * statement type, and taps Load to request the first page from an external listener. Results come
 * back through the public display and progress methods, which switch between the main loader, the
 * list with its totals, and the empty-state view. When scrolling stops at the end of the list and
 * the adapter reports more items than are loaded, the view asks the listener for the next page,
 * starting at the current item count. The date fields, which default to the past month, are shared
 * by the Load button, the pager and the date dialog callback.
 */
package lt.telnolor.pildyk_main.controller.statistics

import app.ui.BalanceTextFormatter
import app.ui.PlanTextUtils
import analytics.events.AnalyticsTracker
import analytics.events.UiEvents.StatisticsEvents
import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.DatePicker
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.DateFormatType
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.controller.statement.pickers.StatementDatePickerDialog
import lt.telnolor.pildyk_main.controller.statement.pickers.StatementPicker
import lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab.NoDataView
import lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab.OnStatementLoaderListener
import lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab.SelectedStatementAdapter
import lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab.SelectedStatementRecycler
import lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab.SelectedStatementViewFactory
import lt.telnolor.pildyk_main.model.statement.StatementResponse
import lt.telnolor.pildyk_main.model.statement.Total
import lt.telnolor.pildyk_main.view.basic.PildykButton
import lt.telnolor.pildyk_main.view.basic.PildykTextView

/**
 * The view acts as the date-set callback for both date dialogs, so one onDateSet handles the start
 * and end dates.
 */
class StatementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), DatePickerDialog.OnDateSetListener {

    /**
     * Each tag is passed to its dialog, and onDateSet compares the picker's tag with TAG_FROM to
     * decide which date to update.
     */
    companion object {
        const val TAG_FROM = "picker_from"
        const val TAG_TO = "picker_to"
    }

    /**
     * Filled by PildykApp's inject call in init; dateFormatter and selectedStatementViewFactory
     * are both needed before setRecycler and setInitialDates run.
     */
    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var selectedStatementViewFactory: SelectedStatementViewFactory

    /**
     * Stays null until bindOnLoadClickListener is called; until then Load taps and end-of-list
     * scrolls request nothing.
     */
    private var listener: OnStatementLoaderListener? = null
    private var selectedStatementAdapter: SelectedStatementAdapter? = null
    private lateinit var statementPicker: StatementPicker
    private lateinit var dateFromTextAbove: PildykTextView
    private lateinit var dateToTextAbove: PildykTextView
    private lateinit var dateFromText: PildykTextView
    private lateinit var dateToText: PildykTextView
    private lateinit var btnLoad: PildykButton
    private lateinit var viewNoData: NoDataView
    private lateinit var recyclerStatements: SelectedStatementRecycler
    private lateinit var totalTalked: PildykTextView
    private lateinit var totalDataUsed: PildykTextView
    private lateinit var totalSpent: PildykTextView
    private lateinit var usageContainer: ConstraintLayout
    private lateinit var loader: LottieAnimationView
    private lateinit var loaderLoadMore: FrameLayout
    /**
     * The range defaults to one month ago through now, so Load works without the user touching
     * either date.
     */
    private var dateFrom: Date = Calendar.getInstance().run {
        add(Calendar.MONTH, -1)
        time
    }
    private var dateTo: Date = Calendar.getInstance().time

    /**
     * Order matters here: inflate must come before every findViewById, and inject must come before
     * setRecycler and setInitialDates, which read lateinit injected fields and would throw if they
     * were uninitialised.
     */
    init {
        inflate(context, R.layout.fragment_statement, this)
        PildykApp.get(context).inject(this)
        // Forces the view to fill its parent whatever layout params the inflating parent would
        // assign.
        layoutParams = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        statementPicker = findViewById(R.id.statementPicker)
        dateFromTextAbove = findViewById(R.id.firstDateTextAbove)
        dateToTextAbove = findViewById(R.id.secondDateTextAbove)
        dateFromText = findViewById(R.id.firstDateText)
        dateToText = findViewById(R.id.secondDateText)
        btnLoad = findViewById(R.id.btnLoad)
        viewNoData = findViewById(R.id.stmNoData)
        recyclerStatements = findViewById(R.id.recycler)
        totalTalked = findViewById(R.id.txt_value_talk)
        totalDataUsed = findViewById(R.id.txt_value_internet)
        totalSpent = findViewById(R.id.txt_value_spent)
        usageContainer = findViewById(R.id.usage_container)
        loader = findViewById(R.id.loaderImg)
        loaderLoadMore = findViewById(R.id.loaderLoadMore)

        loaderLoadMore.setBackgroundColor(
            ContextCompat.getColor(loaderLoadMore.context,
            android.R.color.transparent
        ))

        PlanTextUtils.clearNodeClassName(dateFromText)
        dateFromText.setOnClickListener {
            // A new dialog is built on each tap and tagged TAG_FROM, so its result lands in
            // dateFrom.
            val dialogFrom = StatementDatePickerDialog(context, TAG_FROM)
            dialogFrom.setOnDateSetListener(this)
            dialogFrom.show()
        }

        PlanTextUtils.clearNodeClassName(dateToText)
        dateToText.setOnClickListener {
            val dialogTo = StatementDatePickerDialog(context, TAG_TO)
            dialogTo.show()
            dialogTo.setOnDateSetListener(this)

        }

        // Load always asks for offset 0 with replace set to true, so a new query clears the list
        // instead of appending to it; analytics runs only when the picker reports a selected item
        // name.
        btnLoad.setOnClickListener {
            val position = statementPicker.getCorrectedSelectedItemPosition()
            listener?.onLoadStatements(dateFrom, dateTo, position, 0, true)
            val itemSelected =
                statementPicker.getSelectedItemName()
            if (itemSelected != null) {
                AnalyticsTracker.track(
                    StatisticsEvents.ReportEvents.overview(
                        itemSelected
                    )
                )
            }
        }
        setRecycler()
        setInitialDates()
        setUpNoDataView()
    }

    /**
     * Uses the formatter's string form of each date, then the MEDIUM format, and builds
     * accessibility text by joining the start or end label with the shown date.
     */
    private fun setInitialDates() {
        dateToText.text =
            (dateFormatter.formatDate(dateFormatter.formatter.format(dateTo), DateFormatType.MEDIUM, false))
        dateFromText.text =
            (dateFormatter.formatDate(
                dateFormatter.formatter.format(dateFrom),
                DateFormatType.MEDIUM,
                false
            ))
        dateFromTextAbove.contentDescription =
            context.getString(R.string.generic__start_date) + " " + dateFromText.text
        dateToTextAbove.contentDescription =
            context.getString(R.string.generic__end_date) + " " + dateToText.text
    }

    private fun setRecycler() {
        selectedStatementAdapter =
            SelectedStatementAdapter(selectedStatementViewFactory)
        recyclerStatements.layoutManager = LinearLayoutManager(context)
        recyclerStatements.adapter = selectedStatementAdapter
        // Paging is checked only when scrolling settles, not on every scroll frame, so one stop
        // sends at most one request.
        recyclerStatements.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val totalItemCount =
                        (recyclerView.layoutManager?.itemCount ?: 0)
                    val adapterItemCount = (selectedStatementAdapter?.totalItemCount ?: 0)
                    val lastVisiblePosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Request the next page once scrolling stops at the end and more items are available
                    if (adapterItemCount > totalItemCount && lastVisiblePosition >= totalItemCount - 1) {
                        // Example: the adapter reports 50 items in total, the layout manager holds
                        // 20, and the last visible position is 19, so this requests offset 20 with
                        // replace false, and the page is appended through
                        // displaySelectedStatement.
                        listener?.onLoadStatements(
                            dateFrom,
                            dateTo,
                            statementPicker.getCorrectedSelectedItemPosition(),
                            totalItemCount,
                            false
                        )
                    }
                }
            }
        })
    }

    private fun setUpNoDataView() {
        viewNoData.setImage(R.drawable.empty_statement)
        viewNoData.setTextTop(viewNoData.context.getString(R.string.stm_no_data))
    }

    /**
     * Passing null turns off both the Load request and end-of-list paging.
     */
    fun bindOnLoadClickListener(listener: OnStatementLoaderListener?) {
        this.listener = listener
    }

    /**
     * Hides the totals as well as the list, leaving only the empty-state view.
     */
    fun displayNoStatements() {
        usageContainer.visibility = View.GONE
        recyclerStatements.visibility = View.GONE
        viewNoData.visibility = View.VISIBLE
    }

    /**
     * With replaceExisting true, the bound page replaces the list; with false, it is appended,
     * which the pager relies on.
     */
    fun displaySelectedStatement(
        statementItems: StatementResponse,
        replaceExisting: Boolean,
    ) {
        selectedStatementAdapter?.bind(statementItems, replaceExisting)
        // Adapter count read after bind, which already includes the incoming page; a replaced list
        // is redrawn whole, an appended page is announced at its end, and this value decides
        // between list and empty state.
        val itemCount = selectedStatementAdapter?.itemCount ?: 0
        // The change notification is posted so it runs after the current layout pass. Example for
        // an append: 20 rows are already shown and 20 arrive, so itemCount is 40 and the inserted
        // range starts at 40 minus 20, which is 20, and covers 20 rows.
        recyclerStatements.post(Runnable {
            if (replaceExisting) {
                selectedStatementAdapter?.notifyDataSetChanged()
            } else {
                selectedStatementAdapter?.notifyItemRangeInserted(
                    itemCount - statementItems.statementItems.size,
                    statementItems.statementItems.size
                )
            }
        })
        if (itemCount > 0) {
            usageContainer.visibility = View.VISIBLE
            recyclerStatements.visibility = View.VISIBLE
            viewNoData.visibility = View.GONE
        } else {
            displayNoStatements()
        }
    }

    /**
     * Each total is turned into a plain string before formatting, so the factory and formatter get
     * the number without exponent notation; each field also gets its own spoken
     * contentDescription.
     */
    fun displayTotals(total: Total) {
        totalSpent.text =
            (selectedStatementViewFactory.getPrice(total.money.toPlainString()))
        totalSpent.contentDescription = BalanceTextFormatter.formatPlanQuantity(
            context,
            total.money.toPlainString()
        )
        val dataAmount =
            selectedStatementViewFactory.getDataAmount(total.data.toPlainString())
        totalDataUsed.text = dataAmount
        totalDataUsed.contentDescription = PlanTextUtils.spaceDataUnits(dataAmount)
        totalTalked.text =
            (selectedStatementViewFactory.getDurationInMinutes(
                totalTalked.context,
                total.duration.toPlainString()
            ))
        // The duration is converted to Int and used both to choose the plural form and as the
        // formatted number.
        totalTalked.contentDescription = context.resources.getQuantityString(
            R.plurals.call__duration_content_description,
            total.duration.toInt(),
            total.duration.toInt()
        )
    }

    /**
     * Only hides the small paging loader; it leaves list visibility unchanged.
     */
    fun hideLoadMoreProgress() {
        loaderLoadMore.visibility = View.GONE
    }

    /**
     * Hides only the main loader; the content stays hidden from showProgress until
     * displaySelectedStatement or displayNoStatements sets its visibility.
     */
    fun hideProgress() {
        loader.visibility = View.GONE
    }

    /**
     * Any picker whose tag is not TAG_FROM, including a null picker, updates dateTo.
     */
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        val selectedDate =
            Calendar.getInstance()
        // The month argument is lowered by one before Calendar.set, which takes zero-based months;
        // the time of day stays at the current moment.
        selectedDate.set(year, month - 1, day)
        if (picker?.tag == TAG_FROM) {
            dateFrom = selectedDate.time
            dateFromText.text =
                (dateFormatter.formatDate(dateFrom, DateFormatType.MEDIUM, false))
        } else {
            dateTo = selectedDate.time
            dateToText.text =
                (dateFormatter.formatDate(dateTo, DateFormatType.MEDIUM, false))
        }
    }

    fun showLoadMoreProgress() {
        loaderLoadMore.visibility = View.VISIBLE
    }

    /**
     * Hides the list, totals, empty state and paging loader so that only the full-screen loader
     * shows during a fresh load.
     */
    fun showProgress() {
        recyclerStatements.visibility = View.GONE
        usageContainer.visibility = View.GONE
        viewNoData.visibility = View.GONE
        loaderLoadMore.visibility = View.GONE
        loader.visibility = View.VISIBLE
    }
}
