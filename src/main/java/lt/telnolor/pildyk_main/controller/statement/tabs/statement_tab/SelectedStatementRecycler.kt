/*
 * Vertical list preconfigured with a LinearLayoutManager and a DividerItemDecorator, which draws
 * the line_bg drawable between rows.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lt.telnolor.pildyk_main.R

class SelectedStatementRecycler @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): RecyclerView(context, attrs) {

    init {
        // LinearLayoutManager(context) lays rows out vertically, top to bottom.
        this.layoutManager = LinearLayoutManager(context)
        this.addItemDecoration(createDivider())

    }

    private fun createDivider(): DividerItemDecorator {
        return DividerItemDecorator(
            ContextCompat.getDrawable(
                context,
                R.drawable.line_bg
            )
        )
    }
}
