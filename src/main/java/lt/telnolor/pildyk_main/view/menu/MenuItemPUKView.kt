/*
 * Adds a hidden text view that holds the PUK; its visibility is the only record of whether the
 * code is shown.
 */
package lt.telnolor.pildyk_main.view.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The PUK row: the code is shown only after it is asked for.
 */
class MenuItemPUKView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    private val pukView = TextView(context).apply { visibility = GONE }

    init {
        addView(pukView)
    }

    fun showPUK(puk: String) {
        pukView.text = puk
        pukView.visibility = VISIBLE
    }

    fun hidePUK() {
        // Clears the text as well, so the code does not stay in the view once it is hidden.
        pukView.text = ""
        pukView.visibility = GONE
    }

    fun isPUKVisible(): Boolean = pukView.visibility == VISIBLE
}
