/*
 * Holds the theme settings screen state; the theme defaults to following the system.
 */
package lt.telnolor.pildyk_main.controller.more.settings.theme

data class ViewData(
    val selectedTheme: ThemeMode = ThemeMode.BY_SYSTEM,
)
