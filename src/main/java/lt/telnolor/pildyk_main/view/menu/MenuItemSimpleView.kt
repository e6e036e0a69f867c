/*
 * Builds a horizontal menu row in code with a badge followed by an arrow; the class is open, so
 * subclasses can add to it. The badge starts hidden and appears only after showBadge.
 */
package lt.telnolor.pildyk_main.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A menu row; a badge at its end shows a count of unread items, and an arrow marks where it leads.
 */
open class MenuItemSimpleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    private val badgeView = TextView(context).apply { visibility = GONE }
    private val nextView = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(badgeView)
        addView(nextView)
    }

    /** Hides the arrow that marks the row as leading to another screen. */
    fun hideNext() {
        nextView.visibility = GONE
    }

    fun showBadge(badgeCount: String) {
        // The text is shown as given, so the caller formats the count, for example "3".
        badgeView.text = badgeCount
        badgeView.visibility = VISIBLE
    }

    fun hideBadge() {
        // Keeps the old text; the next showBadge replaces it.
        badgeView.visibility = GONE
    }
}
