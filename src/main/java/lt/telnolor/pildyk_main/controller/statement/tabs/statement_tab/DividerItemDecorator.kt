/*
 * Draws a divider drawable under each visible row except the last, spanning the RecyclerView's
 * width inside its padding.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

class DividerItemDecorator(private val divider: Drawable?) :
    RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // Stops one short of the last child; with zero or one child the range is empty.
        for (i in 0..childCount - 2) {
            val child = parent.getChildAt(i)
            val params =
                child.layoutParams as RecyclerView.LayoutParams
            // A child with bottom 100 and margin 8 gets its divider at 108, as tall as the
            // drawable's intrinsic height; a null drawable draws nothing.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider?.draw(c)
        }
    }
}
