/*
 * Logs into the app, opens the statistics tab, and checks the chart and the statement list against
 * the usage records that the server holds for the default login number. The mobile-data records
 * are grouped by calendar month and compared with the chart's content description. The test then
 * switches to the statement tab and loads several periods and service types: it sets two dates
 * through the picker dialogs, chooses a spinner entry and clicks load. Each load is followed by
 * AppHost.settle, so the backend calls finish before the row count, totals, visible rows or empty
 * view are read.
 */
package jobs.statement

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.statement.pickers.StatementDatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.AppTest

/** On a phone-sized window, where the statement rows show below the period and totals. */
@Config(qualifiers = "w360dp-h640dp")
class StatementTest : AppTest() {

    /**
     * Moves today back by whole days but keeps the current time of day; Calendar.add rolls months
     * and years, so day(10) on March 5 gives February 23 or 24.
     */
    private fun day(daysAgo: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }

    /** Opens the date field's picker and turns it to the day [daysAgo] days back, as scrolling the picker does. */
    private fun pick(root: View, id: Int, daysAgo: Int) {
        root.findViewById<View>(id).performClick()
        // The click must have shown a StatementDatePickerDialog as the latest dialog, or this cast
        // fails the test.
        val dialog = ShadowDialog.getLatestDialog() as StatementDatePickerDialog
        val c = day(daysAgo)
        // Calendar.MONTH is zero-based, as DatePicker.updateDate expects, so the month passes
        // through unchanged.
        dialog.datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        dialog.dismiss()
    }

    @Test
    fun statisticsTabShowsUsageAndStatementForChosenPeriod() {
        val main = AppHost.logIn(AppHost.launch())
        val root = main.window.decorView
        root.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.statistics
        AppHost.settle()
        val usage = server.state.accounts["61234567"]!!.usage
        // Of the views with this id, the first one that is shown is taken; its content description
        // holds one line per month.
        val chart = root.all().first { it.id == R.id.line_chart && it.isShown }.contentDescription.toString()
        // The chart writes this delimiter, with a space on each side, where a decimal point would
        // be.
        val point = " " + main.getString(R.string.Statistics_date_value_delimeter) + " "
        // Mobile-data records (kind 2) are grouped by "yyyy-MM". Each group must give exactly one
        // non-blank line in the description.
        val months = usage.filter { it.kind == 2 }.groupBy { SimpleDateFormat("yyyy-MM").format(it.date) }.values
        assertEquals(months.size, chart.lines().count { it.isNotBlank() })
        months.forEach { month ->
            val gb = BigDecimal.valueOf(month.sumOf { it.kb }).divide(BigDecimal(1_048_576), 2, RoundingMode.HALF_UP).stripTrailingZeros()
            assertTrue(chart, chart.contains(gb.toPlainString().replace(".", point)))
        }

        root.findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.select()
        AppHost.settle()
        pick(root, R.id.firstDateText, 10)
        pick(root, R.id.secondDateText, 5)
        root.findViewById<Spinner>(R.id.statementPicker).setSelection(0)      // the first type: calls (ServiceId 1)
        root.findViewById<View>(R.id.btnLoad).performClick()
        AppHost.settle()
        // Expected range: from the start of the first date's day (hour and minute zeroed) up to,
        // but not including, the start of the day after the second date. Picking 10 and 5 days
        // back thus covers six days.
        val from = day(10).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }.time
        val to = day(4).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }.time
        // Kind 0 records are the calls that spinner entry 0 loads.
        val inPeriod = usage.filter { it.kind == 0 && !it.date.before(from) && it.date.before(to) }
        assertEquals(inPeriod.size, root.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        val row = root.findViewById<RecyclerView>(R.id.recycler).getChildAt(0)
        // On the 360×640 dp window set by @Config, more than half of the first row must be on
        // screen.
        assertTrue(android.graphics.Rect().also { row.getGlobalVisibleRect(it) }.height() > row.height / 2)
        // Totals use integer division, so 150 seconds shows as "2 " minutes and 3,000 KB shows as
        // "2 ".
        assertTrue(root.findViewById<TextView>(R.id.txt_value_talk).text.startsWith("${inPeriod.sumOf { it.seconds } / 60} "))
        assertTrue(root.findViewById<TextView>(R.id.txt_value_internet).text.startsWith("${inPeriod.sumOf { it.kb } / 1024} "))

        // Mobile data (ServiceId 3): its rows show their amounts.
        root.findViewById<Spinner>(R.id.statementPicker).setSelection(2)
        root.findViewById<View>(R.id.btnLoad).performClick()
        AppHost.settle()
        val data = usage.filter { it.kind == 2 && !it.date.before(from) && it.date.before(to) }
        assertEquals(data.size, root.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)

        // A month of calls fills more rows than the list shows at once; three days of mobile data then replace it with one row.
        val recycler = root.findViewById<RecyclerView>(R.id.recycler)
        pick(root, R.id.firstDateText, 30)
        pick(root, R.id.secondDateText, 0)
        root.findViewById<Spinner>(R.id.statementPicker).setSelection(0)
        root.findViewById<View>(R.id.btnLoad).performClick()
        AppHost.settle()
        // RecyclerView creates children only for rows that fit, so a long list has fewer children
        // than items.
        assertTrue(recycler.childCount < recycler.adapter!!.itemCount)
        pick(root, R.id.firstDateText, 7)
        pick(root, R.id.secondDateText, 5)
        root.findViewById<Spinner>(R.id.statementPicker).setSelection(2)
        root.findViewById<View>(R.id.btnLoad).performClick()
        AppHost.settle()
        // This expects the server to hold exactly one mobile-data record from 7 to 5 days back.
        assertEquals(1, recycler.childCount)

        // A period without any usage shows the empty statement instead of the list.
        pick(root, R.id.firstDateText, 60)
        pick(root, R.id.secondDateText, 50)
        root.findViewById<View>(R.id.btnLoad).performClick()
        AppHost.settle()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.stmNoData).visibility)
        // With no rows, the list is hidden entirely rather than left empty.
        assertEquals(View.GONE, root.findViewById<View>(R.id.recycler).visibility)
    }
}
