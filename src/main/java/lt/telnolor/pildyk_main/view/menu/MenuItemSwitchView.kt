/*
 * Wraps a SwitchCompat in a row and exposes it, so callers can attach listeners to it directly.
 */
package lt.telnolor.pildyk_main.view.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat

/**
 * A menu row with an on/off switch.
 */
class MenuItemSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    val switchView = SwitchCompat(context)

    init {
        addView(switchView)
    }

    fun setChecked(checked: Boolean) {
        // Setting isChecked fires any checked-change listener already on switchView whenever the
        // state changes.
        switchView.isChecked = checked
    }
}
