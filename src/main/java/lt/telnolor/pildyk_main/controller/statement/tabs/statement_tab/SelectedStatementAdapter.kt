/*
 * Adapter for statement rows; bind fills the list from a StatementResponse, and each row bind asks
 * the factory for a fresh view model.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.model.statement.StatementItem
import lt.telnolor.pildyk_main.model.statement.StatementResponse

class SelectedStatementAdapter constructor(
    private val selectedStatementViewFactory: SelectedStatementViewFactory
) : RecyclerView.Adapter<StatementItemViewHolder>() {

    private val statementItems: MutableList<StatementItem> = mutableListOf()
    /**
     * Total reported by the response, separate from getItemCount, which counts only loaded items.
     */
    var totalItemCount: Int = 0

    /**
     * viewType is ignored; every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StatementItemViewHolder(
            parent.context,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.selected_statement_list_item, parent, false)
        )

    override fun onBindViewHolder(holder: StatementItemViewHolder, position: Int) {
        holder.bind(
            selectedStatementViewFactory.makeFrom(
                holder.context,
                getStatementItem(position)
            )
        )
    }

    override fun getItemCount(): Int {
        return statementItems.size
    }

    private fun getStatementItem(position: Int): StatementItem {
        return statementItems[position]
    }

    fun bind(statement: StatementResponse, clean: Boolean) {
        if (clean) {
            // Size is read before clear empties the list; for example, 20 loaded rows are reported
            // removed as range 0 to 19.
            val size: Int = statementItems.size
            statementItems.clear()
            notifyItemRangeRemoved(0, size)
        }

        // intValueExact throws ArithmeticException if the total does not fit exactly in an Int.
        totalItemCount = statement.totalItemsCount.intValueExact()
        // New items are appended after any items that were kept.
        statementItems.addAll(statement.statementItems)
    }

}
