/*
 * Text given either as a string resource id or as a literal string, turned into a String on
 * demand.
 */
package lt.telnolor.pildyk_main.view

import android.content.res.Resources

sealed class TextValue {
    fun value(resources: Resources): String {
        return when (this) {
            is TextValueRes -> resources.getString(this.value)
            is TextValueString -> this.value
        }
    }
}
