/*
 * Holds the theme screen state: it seeds selectedTheme from the stored preference at construction.
 * onThemeSelect then saves each choice to preferences before updating state.
 */
package lt.telnolor.pildyk_main.controller.more.settings.theme

import app.util.AppPreferences
import lt.telnolor.pildyk_main.base.BaseViewModel

class ThemeViewModel(
    private val preferenceManager: AppPreferences
) : BaseViewModel<ViewData, SideEffect>() {

    init {
        setState { copy(
            selectedTheme = preferenceManager.theme
        )}
    }

    override fun setInitialState(): ViewData {
        return ViewData()
    }

    fun onThemeSelect(theme: ThemeMode) {
        preferenceManager.theme = theme
        setState { copy(selectedTheme = theme) }
    }
}
