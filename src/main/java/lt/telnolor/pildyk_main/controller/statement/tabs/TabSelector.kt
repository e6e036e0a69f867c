/*
 * Wraps one inflated button as a tab. It shows selection by switching the button's font between
 * the regular and bold weights, and it sets the button's background and title from resources.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.basic.PildykButton

class TabSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var tab: PildykButton

    init {
        // inflate attaches the layout to this view and returns this view, so the lookup searches
        // the new children.
        tab = inflate(context, R.layout.view_tab_selector, this)
            .findViewById(R.id.text_tab_selector)
    }

    fun displayRegular() {
        tab.typeface = ResourcesCompat.getFont(tab.context, R.font.wind_regular)
    }

    fun displaySelected() {
        tab.typeface = ResourcesCompat.getFont(tab.context, R.font.wind_bold)
    }

    /**
     * An Int overload beside View.setBackground(Drawable); it styles the inner button, not this
     * layout.
     */
    fun setBackground(@DrawableRes idRes: Int) {
        tab.background =
            ContextCompat.getDrawable(context, idRes)
    }

    fun setTitle(@StringRes resId: Int) {
        tab.text = resources.getText(resId)
    }
}
