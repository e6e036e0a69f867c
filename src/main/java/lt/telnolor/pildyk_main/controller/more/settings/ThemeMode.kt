/*
 * Maps a stored theme string to one of three modes, each keeping its string form.
 */
package lt.telnolor.pildyk_main.controller.more.settings

enum class ThemeMode(val mode: String) {
    DARK("dark"),
    LIGHT("light"),
    BY_SYSTEM("system");

    companion object {
        @JvmStatic
        fun from(s: String?): ThemeMode {
            when (s) {
                DARK.mode -> return DARK
                LIGHT.mode -> return LIGHT
                BY_SYSTEM.mode -> return BY_SYSTEM
            }
            // Null or any unmatched string, including a different letter case, falls back to
            // BY_SYSTEM.
            return BY_SYSTEM
        }
    }
}
