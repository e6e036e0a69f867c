/*
 * Walks a view tree depth-first, setting each view's layout direction from the current locale and
 * giving text views that locale.
 */
package localization

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import eventbus.EventBusRegistrar

/**
 * Puts an inflated view tree in the app's chosen language: its layout direction and the locale its
 * texts are shaped with.
 */
object Localizer {

    @JvmStatic
    fun localize(view: View) {
        val locale = EventBusRegistrar.currentLocale()
        // Set on every view, not only the root, so children get an explicit direction rather than
        // inheriting one.
        view.layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale)
        if (view is TextView) {
            view.textLocale = locale
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                localize(view.getChildAt(i))
            }
        }
    }
}
