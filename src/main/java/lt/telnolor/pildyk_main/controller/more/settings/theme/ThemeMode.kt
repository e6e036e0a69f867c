/*
 * Maps stored theme strings to ThemeMode values and falls back to BY_SYSTEM for anything
 * unrecognised.
 */
package lt.telnolor.pildyk_main.controller.more.settings.theme

enum class ThemeMode(val mode: String) {
    DARK("dark"),
    LIGHT("light"),
    BY_SYSTEM("system");

    companion object {
        @JvmStatic
        fun from(value: String?) = when (value) {
            DARK.mode -> DARK
            LIGHT.mode -> LIGHT
            BY_SYSTEM.mode -> BY_SYSTEM
            else -> BY_SYSTEM
        }
    }
}
