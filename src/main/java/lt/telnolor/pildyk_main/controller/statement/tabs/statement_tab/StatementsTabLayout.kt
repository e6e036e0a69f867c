/*
 * A TabLayout set up for the statement screen, with no background, centred scrollable tabs, and no
 * visible indicator or touch ripple.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

class StatementsTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    init {
        background = null
        tabGravity = TabLayout.GRAVITY_CENTER
        tabMode = TabLayout.MODE_SCROLLABLE
        disableIndicatorEffects()
    }

    /**
     * A transparent indicator and ripple keep tab selection working while hiding its visual
     * feedback.
     */
    private fun disableIndicatorEffects() {
        setSelectedTabIndicator(ColorDrawable(Color.TRANSPARENT))
        setTabRippleColorResource(android.R.color.transparent)
    }
}
