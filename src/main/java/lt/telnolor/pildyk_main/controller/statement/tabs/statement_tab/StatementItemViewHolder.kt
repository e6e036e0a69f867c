/*
 * Binds one statement entry to a row of six text fields: date, title, price, number, duration and
 * data amount. The fields are looked up once when the holder is built, and bind fills them from a
 * SelectedStatementViewModel each time RecyclerView reuses the row. An empty value hides its
 * field, and a non-empty one shows and fills it. Price and data amount also get an accessibility
 * description built from the same text.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab

import app.ui.BalanceTextFormatter
import app.ui.PlanTextUtils

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.basic.PildykTextView

class StatementItemViewHolder(
    val context: Context, view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Looked up once per holder, so bind does no view searches when a row is reused.
     */
    private val textViewDate: PildykTextView = view.findViewById(R.id.statementDate)
    private val textViewTitle: PildykTextView = view.findViewById(R.id.statementTitle)
    private val textViewPrice: PildykTextView = view.findViewById(R.id.statementPrice)
    private val textViewMsisdn: PildykTextView = view.findViewById(R.id.statementMsisdn)
    private val textViewDuration: PildykTextView = view.findViewById(R.id.statementDuration)
    private val textViewDataAmount: PildykTextView = view.findViewById(R.id.statementData)

    fun bind(viewModel: SelectedStatementViewFactory.SelectedStatementViewModel) {
        // Each branch sets visibility explicitly, because a reused row may still have this field
        // GONE from the previous entry.
        if (viewModel.date.isEmpty()){
            textViewDate.visibility = View.GONE
        } else {
            textViewDate.visibility = View.VISIBLE
            textViewDate.text = viewModel.date
        }

        if (viewModel.title.isEmpty()){
            textViewTitle.visibility = View.GONE
        } else {
            textViewTitle.visibility = View.VISIBLE
            textViewTitle.text = viewModel.title
        }

        if (viewModel.price.isEmpty()){
            textViewPrice.visibility = View.GONE
        } else {
            textViewPrice.visibility = View.VISIBLE
            textViewPrice.text = viewModel.price
            // Uses the text view's own context, not the constructor's, and derives the spoken form
            // from the same raw price string.
            textViewPrice.contentDescription =
                    BalanceTextFormatter.formatPlanQuantity(textViewPrice.context, viewModel.price)
        }

        if (viewModel.msisdn.isEmpty()){
            textViewMsisdn.visibility = View.GONE
        } else {
            textViewMsisdn.visibility = View.VISIBLE
            textViewMsisdn.text = viewModel.msisdn
        }

        if (viewModel.duration.isEmpty()){
            textViewDuration.visibility = View.GONE
        } else {
            textViewDuration.visibility = View.VISIBLE
            textViewDuration.text = viewModel.duration
        }

        if (viewModel.dataAmount.isEmpty()){
            textViewDataAmount.visibility = View.GONE
        } else {
            textViewDataAmount.visibility = View.VISIBLE
            textViewDataAmount.text = viewModel.dataAmount
            // The screen reader reads this spaced form, while the visible text stays as given.
            textViewDataAmount.contentDescription = PlanTextUtils.spaceDataUnits(viewModel.dataAmount)
        }
    }
}
