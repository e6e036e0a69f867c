/*
 * Exercises the ways the system brings a user into the app: the splash's minimum-version check,
 * browser links, notification extras, launcher shortcuts and push messages. Each test drives
 * MainActivity through the Shell helpers and checks the result in two places: on screen through
 * tab and the router backstack, and in server.state, which the app's requests change. server.state
 * lasts beyond a single test, so a test that changes settings restores them in finally.
 */
package jobs.shell

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import lt.telnolor.pildyk_main.utils.notifications.NotificationsMessagingService
import androidx.core.content.pm.ShortcutManagerCompat
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.SplashActivity
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.login.LoginController
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** The app's shell: the update screen, MainActivity's intents (deep links, notification and shortcut extras). */
class ShellTest : ShellTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun serverMinimumAboveTheAppOpensTheUpdateScreen() {
        // settings is a list of rows, each holding an id, a key and a value. Row 0 is swapped out
        // for this test.
        val settings = server.state.settings
        val old = settings[0]
        // A minimum of 9.0.0 lies above the installed version, so the splash must send the user to
        // the update screen.
        settings[0] = listOf("1", "min_version_android", "9.0.0")
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            AppHost.settle()
            // The started activity is read from the application, where Robolectric records
            // activity starts.
            val next = shadowOf(app).nextStartedActivity
            assertEquals(UpdateActivity::class.java.name, next.component!!.className)
            // The splash finishes, so Back cannot return to it.
            assertTrue(splash.isFinishing)

            val update = Robolectric.buildActivity(UpdateActivity::class.java, next).setup().get()
            update.findViewById<android.view.View>(R.id.app_update_button).performClick()
            // The button starts an intent that wraps the store intent in EXTRA_INTENT.
            val store = shadowOf(update).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("market://details?id=lt.telnolor.pildyk_main", store.dataString)
            // Back does not finish the update screen, so the user cannot skip past the update.
            update.onBackPressed()
            assertFalse(update.isFinishing)
        } finally {
            settings[0] = old
        }
    }

    @Test
    fun mainActivityRegistersThePushTokenAndOpensDeepLinks() {
        // The token is seeded before login so that the token the app reads and sends is this one.
        seedPushToken("fcm-device-1")
        val main = AppHost.logIn(launch())
        assertTrue(main.router.backstack.last().controller is HomeController)
        // The server records the token against the logged-in number.
        assertTrue("fcm-device-1" in server.state.accounts["61234567"]!!.pushTokens)

        // Each link path selects a Home page index: 1 for the first path, 2 for the second, and 0
        // for the bare root.
        assertEquals(1, tab(open(link("https://app.example/papildymas"))))
        assertEquals(2, tab(open(link("https://app.example/planai"))))
        assertEquals(0, tab(open(link("https://app.example/"))))
    }

    @Test
    fun deepLinkWhenLoggedOutStaysOnLogin() {
        launch()
        // While logged out, a link cannot reach Home, so the login screen stays on top.
        val linked = open(link("https://app.example/planai"))
        assertTrue(linked.router.backstack.last().controller is LoginController)
    }

    @Test
    fun notificationExtrasReportTheClickAndOpenTheTabOrOffer() {
        val main = AppHost.logIn(launch())
        // The "id" extra is reported to the server as clicked, and "resource" chooses the tab.
        // Here "plans" selects page 2.
        val plans = open(Intent(main, MainActivity::class.java).putExtra("id", "n-7").putExtra("resource", "plans"))
        assertEquals(2, tab(plans))
        assertTrue(server.state.notificationStatus.any { it["id"] == "n-7" && it["status"] == "clicked" })

        // The resource "main" together with an item opens an offer screen on top of Home. The test
        // checks it by class simple name.
        val offer = open(Intent(main, MainActivity::class.java).putExtra("resource", "main").putExtra("item", "103"))
        val top = offer.router.backstack.last().controller
        assertEquals("MarketingMessageOfferPreviewController", top.javaClass.simpleName)
        // Home stays at the bottom of the backstack, so Back from the offer returns there.
        assertTrue(offer.router.backstack.first().controller is HomeController)
    }

    @Test
    fun launcherShortcutsArePublishedOnHomeAndOpenTheirTab() {
        val main = AppHost.logIn(launch())
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app)
        // Shortcuts are compared as a set of their resource extras, so their order does not
        // matter.
        assertEquals(setOf("plans", "topup", "statistics"), shortcuts.map { it.intent.getStringExtra("resource") }.toSet())

        // Shortcut ids do not follow page order: id3 opens page 3 and id2 opens page 1.
        assertEquals(3, tab(open(shortcuts.first { it.id == "id3" }.intent)))
        assertEquals(1, tab(open(shortcuts.first { it.id == "id2" }.intent)))
    }

    @Test
    fun pushMessageShowsANotificationThatOpensItsTabAndANewTokenIsSent() {
        val main = AppHost.logIn(launch())
        val service = Robolectric.buildService(NotificationsMessagingService::class.java).create().get()
        // The token is seeded so that what the SDK answers matches the token passed to onNewToken.
        seedPushToken("fcm-device-2")
        service.onNewToken("fcm-device-2")
        AppHost.settle()
        assertTrue("fcm-device-2" in server.state.accounts["61234567"]!!.pushTokens)

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // "gcm.n.e" set to "1" marks a notification message in Firebase's bundle format. Its
            // title and body are read from the gcm.notification keys.
            putString("gcm.n.e", "1"); putString("gcm.notification.title", "New plans"); putString("gcm.notification.body", "See them")
            putString("id", "n-9"); putString("resource", "plans")
        }))
        // single() fails if no notification, or more than one, was posted.
        val shown = shadowOf(main.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New plans", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("1001", shown.channelId)
        // The notification's PendingIntent holds the intent that opens MainActivity. Opening it
        // lands on page 2 and reports the message id to the server.
        assertEquals(2, tab(open(shadowOf(shown.contentIntent).savedIntent)))
        assertTrue(server.state.notificationStatus.any { it["id"] == "n-9" })
    }

    @Test
    fun dataOnlyPushMessageShowsTheTitleAndTextOfItsData() {
        launch()
        val service = Robolectric.buildService(NotificationsMessagingService::class.java).create().get()
        // This message has data keys only: the service must take the title and text from "title"
        // and "text".
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("id", "n-10"); putString("resource", "plans"); putString("title", "Plan renewed"); putString("text", "Enjoy it")
        }))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Plan renewed", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Enjoy it", shown.extras.getString(Notification.EXTRA_TEXT))
    }
}
