package app.util

import android.content.Context

/**
 * Holds the passed context. isDarkMode reads that context's current configuration on every call.
 */
class NavigationRouter(private val context: Context) {

    /**
     * Nustato, ar įjungta tamsi tema (naktinis režimas).
     *
     * @return `true`, jei tema tamsi, priešingu atveju `false`.
     */
    fun isDarkMode() = context.isDarkTheme()

}
