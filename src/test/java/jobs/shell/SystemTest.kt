/*
 * Covers behaviour around the screens. This includes a silent token refresh and the logout when
 * that refresh fails, and the maintenance screen while the server reports unavailable. It also
 * covers the bug reporter after settings are read again in the foreground, and logging when the
 * log path cannot be written. Tests read the access token straight from the app's preferences and
 * steer the server through expireTokens, setMaintenance and its state. Every change to the server
 * is undone in finally, because the server outlives the test.
 */
package jobs.shell

import androidx.core.content.pm.ShortcutManagerCompat
import app.util.FileLogger
import com.buglife.sdk.Buglife
import com.buglife.sdk.InvocationMode
import logging.Logger
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.maintenance.MaintenanceActivity
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.login.LoginController
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateActivity
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** The system around the screens: maintenance, token refresh, the bug report and the settings read again in the foreground. */
class SystemTest : ShellTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This returns null when no token is stored.
     */
    private fun token() = app.getSharedPreferences("app_storage", 0).getString("access_token", null)

    /** Home opened again from a link; its tabs ask the server for what is new. */
    private fun reopenHome() = open(link("https://app.example/"))

    @Test
    fun anExpiredTokenIsRefreshedSilentlyAndAFailedRefreshLogsOut() {
        AppHost.logIn(launch())
        val first = token()
        // The tokens the app holds are now expired on the server, so the next request must refresh
        // them.
        server.expireTokens()
        assertTrue(reopenHome().router.backstack.last().controller is HomeController)
        // A successful refresh means a different token is stored and the server knows it as a live
        // session.
        assertNotEquals(first, token())
        assertTrue(token() in server.state.sessions)

        // With no sessions left, the refresh fails as well, and the app logs out.
        server.state.sessions.clear()
        val main = reopenHome()
        assertTrue(main.router.backstack.last().controller is LoginController)
        // Logging out also removes the launcher shortcuts.
        assertTrue(ShortcutManagerCompat.getDynamicShortcuts(app).isEmpty())
    }

    @Test
    fun serviceUnavailableOpensTheMaintenanceScreenUntilTheBackendIsBack() {
        val main = launch()
        // The outage starts after launch, so the splash and the login screen load normally and
        // only the login request meets it.
        server.setMaintenance(true)
        val screen = try {
            AppHost.logIn(main)
            val next = shadowOf(main).nextStartedActivity
            assertEquals(MaintenanceActivity::class.java.name, next.component!!.className)
            Robolectric.buildActivity(MaintenanceActivity::class.java, next).setup().get().also {
                AppHost.settle()
                // The screen stays open while the server is still down.
                assertFalse(it.isFinishing)
            }
        } finally {
            // Service comes back in finally, even if an assertion above fails.
            server.setMaintenance(false)
        }
        // Real time passes before settle runs the screen's pending work. The screen then finishes
        // once the backend answers again.
        Thread.sleep(10_500)
        AppHost.settle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun bugReportCarriesTheLogFileAndTheUsersNumber() {
        val main = launched()
        AppHost.logIn(main.get())
        // The app goes to the background; an hour later the settings turn shaking on and ask for a newer version
        main.pause().stop()
        AppHost.settle()
        val settings = server.state.settings
        // toList copies the rows, so the original settings can be put back afterwards.
        val old = settings.toList()
        settings[0] = listOf("1", "min_version_android", "9.0.0")
        // Row 2 becomes the shake-to-report setting.
        settings[2] = listOf("3", "shake_to_report", "true")
        // The Joda clock runs two hours ahead while the app returns to the foreground.
        DateTimeUtils.setCurrentMillisOffset(2 * 3600 * 1000L)
        try {
            main.restart().resume()
            AppHost.settle(60)
        } finally {
            // The clock and settings are restored before the assertions. What is asserted is
            // therefore what the app read while the changes were in place.
            DateTimeUtils.setCurrentMillisSystem()
            settings.clear(); settings.addAll(old)
        }
        // Back in the foreground, the settings are read again: a shake reports, and the update screen opens
        assertEquals(InvocationMode.SHAKE, Buglife.getInvocationMode())
        // This drains the started activities until none are left and looks for UpdateActivity
        // among them.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == UpdateActivity::class.java.name })

        Buglife.showReporter()
        // The reporter's user identifier is the logged-in number.
        assertEquals("61234567", Buglife.getUserIdentifier())
        assertEquals(listOf("summary", "email"), Buglife.getInputFields().map { it.attributeName })
        // The last attachment must be the app's log file.
        val log = Buglife.getAttachments().last().file
        assertEquals(FileLogger.getLogFile(app), log)
        val text = log.readText()
        assertTrue(text.contains("/apps/auth/login"))
        // The logged request body shows the password masked as "*" with HTML-escaped quotes, and
        // the real password never appears in the file.
        assertTrue(text.contains("&quot;password&quot;:&quot;*&quot;"))
        assertFalse(text.contains("Slaptas123"))
    }

    @Test
    fun aLogFileThatCannotBeWrittenIsSkippedWithoutACrash() {
        launch()
        val log = FileLogger.getLogFile(app)
        // Replacing the file with a directory makes writes fail. The test passes as long as
        // logging throws nothing.
        log.delete(); log.mkdir()
        try {
            Logger.i("Logged while the log file is a directory")
        } finally {
            // The directory is removed in finally, so later tests get a log file again.
            log.delete()
        }
    }
}
