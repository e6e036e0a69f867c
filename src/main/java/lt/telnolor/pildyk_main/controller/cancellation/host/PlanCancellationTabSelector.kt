/*
 * Makes a single tab view by inflating a layout that holds one button into this ConstraintLayout.
 * The other methods only restyle that button: they swap between a regular and a bold font for the
 * two selection states, and set its title and background from resource ids.
 */
package lt.telnolor.pildyk_main.controller.cancellation.host

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.basic.PildykButton

class PlanCancellationTabSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val tab: PildykButton

    init {
        // Inflation has to come first so that tabButton is a child when it is looked up for the
        // non-null field.
        inflate(context, R.layout.refill_tab_selector, this)
        tab = findViewById(R.id.tabButton)
    }

    fun displayRegular() {
        tab.typeface = ResourcesCompat.getFont(tab.context, R.font.solamen_summer_regular)
    }

    /**
     * The bold font marks the selected tab, and TabsController's listener pairs each call here
     * with displayRegular on the other tab.
     */
    fun displaySelected() {
        tab.typeface = ResourcesCompat.getFont(tab.context, R.font.solamen_summer_regular_bold)
    }

    fun setTitle(@StringRes stringId: Int) {
        tab.text = this.resources.getText(stringId)
    }

    fun setBackground(drawableResId: Int) {
        tab.background = ContextCompat.getDrawable(context, drawableResId)
    }
}
