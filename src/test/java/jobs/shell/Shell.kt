/*
 * Helpers shared by the shell and system tests. launched starts the splash, accepts its dialog,
 * and builds MainActivity from the intent the splash started. link resolves a browser intent to
 * the app's exported activity, open starts MainActivity with any intent, and tab reads which Home
 * pager page is shown. seedPushToken writes a token into Firebase Messaging's private store by
 * reflection. Each step that starts work is followed by AppHost.settle, so queued work runs before
 * the next step or assertion. ShellTestBase sets the backend URL once per test class.
 */
package jobs.shell

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.viewpager.widget.ViewPager
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.SplashActivity
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.controller.home.HomeController
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.BeforeClass
import start.AppHost
import start.AppTest

/** AppHost.launch, except that when Robolectric draws no frame of the splash (later tests of a run), its pre-draw pass is run here. */
fun launch(): MainActivity = launched().get()

/** [launch]'s MainActivity with its lifecycle, for the app sent to the background; the finished splash goes, as on a device. */
fun launched(): ActivityController<MainActivity> {
    // setup() takes the splash through create, start, resume and visible.
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
    AppHost.settle()
    // When settling showed no dialog, the splash's pre-draw listeners have not run, so they are
    // dispatched by hand to bring the dialog up.
    if (ShadowDialog.getLatestDialog() == null) splash.get().window.decorView.viewTreeObserver.dispatchOnPreDraw()
    // getLatestDialog() is the dialog that the splash showed. The checkbox is ticked before the
    // accept button is pressed.
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.pildyk_popup_checkBox).performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.pildyk_mobile_accept_button).performClick()
    AppHost.settle()
    // MainActivity is built from the exact intent the splash started, so it receives whatever
    // extras the splash put on it.
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
    AppHost.settle()
    // The splash is torn down only after MainActivity is set up, which leaves MainActivity as the
    // one live activity.
    splash.pause().stop().destroy()
    return main
}

/** The VIEW intent that a browser sends for [url]: Android hands it to the app's activity that the package manager finds. */
fun link(url: String): Intent {
    // A browser adds the BROWSABLE category, so only activities declared for browser links can
    // match.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
    val app = RuntimeEnvironment.getApplication()
    // MATCH_DEFAULT_ONLY keeps only activities with the DEFAULT category. single() fails unless
    // exactly one activity handles the link.
    val found = app.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).single().activityInfo
    // The explicit class name makes Robolectric build that activity. The activity must also be
    // exported, because a browser can only reach exported activities.
    return intent.setClassName(found.packageName, found.name).also { assertTrue(found.exported) }
}

/** MainActivity started with [intent], as the system starts it for the splash, a link, a notification or a shortcut. */
fun open(intent: Intent): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { AppHost.settle() }

/** The Home tab that [main] shows. */
fun tab(main: MainActivity): Int {
    // This assumes Home is the top controller. The cast throws otherwise and fails the calling
    // test.
    val home = main.router.backstack.last().controller as HomeController
    return home.view!!.findViewById<ViewPager>(R.id.view_pager).currentItem
}

/**
 * The push token that Firebase Messaging keeps on the device after it registered, which getToken() answers with.
 * Written into the SDK's own token store: the SDK outlives a test, and with it the store it opened first.
 */
fun seedPushToken(token: String) {
    val app = com.google.firebase.FirebaseApp.getInstance().applicationContext
    val messaging = com.google.firebase.messaging.FirebaseMessaging.getInstance()
    // Invoking this private method is done only for its effect: it puts the SDK's static token
    // store in place before the next line reads it.
    messaging.javaClass.getDeclaredMethod("getTokenWithoutTriggeringSync").apply { isAccessible = true }.invoke(messaging)
    // get(null) reads a static field.
    val store = messaging.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(null)
    val prefs = store.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(store) as android.content.SharedPreferences
    val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
    // The entry stores the token together with the installed versionCode and the current time.
    val entry = org.json.JSONObject().put("token", token).put("appVersion", version).put("timestamp", System.currentTimeMillis())
    // The key combines the sender ID resource with the "*" scope. commit() writes synchronously,
    // so a getToken call straight after sees the entry.
    prefs.edit().putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*", entry.toString()).commit()
}

/**
 * AppTest whose setting points at this sandbox's stand-in: a run with classes in two graphics modes has two
 * sandboxes, each with its own server, and the setting holds whichever started last.
 */
abstract class ShellTestBase : AppTest() {
    companion object {
        @BeforeClass @JvmStatic
        fun pointAtThisServer() {
            // This runs before any test of the class, so each class targets the server of the
            // sandbox it runs in.
            System.setProperty("backend.url", AppHost.server.url())
        }
    }
}
