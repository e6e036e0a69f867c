/*
 * Opens the fourth settings entry, taps the dark-theme option and checks that AppCompatDelegate's
 * process-wide default night mode became MODE_NIGHT_YES.
 */
package jobs.more

import androidx.appcompat.app.AppCompatDelegate
import jobs.identity.Ui
import jobs.more.SettingsComposeJobsTest.Companion.screen
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.more.settings.theme.ThemeController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** Settings → Theme; on its own, as the night mode it sets recreates the activities. */
class ThemeJobTest : AppTest() {

    @Test
    fun themeChoiceIsSavedAndApplied() {
        val main = MoreJobsTest.openSetting { it.fourthItem }
        assertTrue(MoreJobsTest.top(main) is ThemeController)
        Ui.click(screen(main), main.getString(R.string.app_theme_dark))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The default night mode is static state shared by the whole process, so it is set back to
        // unspecified to keep it from reaching later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }
}
