/*
 * Drives the app as a device would in Robolectric tests. A StubServer is started on first use and
 * its URL is stored in the backend.url system property. launch walks from SplashActivity through
 * the consent dialog to MainActivity, and logIn fills the login form. settle mixes looper time
 * with real sleeps, so background HTTP calls finish and their posted results run. AppTest resets
 * process-wide state that Robolectric keeps between tests: it starts the manifest's providers
 * before each test, clears androidx.startup and ProcessLifecycleOwner afterwards, and resets
 * Compose's frame dispatcher.
 */
package start

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.facebook.internal.FacebookInitProvider
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.SplashActivity
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/**
 * What the device does for the app in each test: the stand-in backend with the base-URL setting
 * pointed at it, the content providers of the merged manifest (Robolectric starts none), the main
 * looper run until the app's calls settle, and a PNG of a screen.
 */
object AppHost {
    /**
     * Started only when first used, and setting backend.url at once covers a use before any test
     * class's startServer.
     */
    val server: StubServer by lazy {
        StubServer().start().also { System.setProperty("backend.url", it.url()) }
    }


    /**
     * The app from its launcher: SplashActivity, the consent dialog (shown to [atConsent] first) ticked and accepted,
     * MainActivity (the login screen when logged out).
     */
    fun launch(atConsent: (Dialog) -> Unit = {}): MainActivity {
        // setup() creates, starts and resumes the activity; settle lets the splash's calls finish.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        // Robolectric may stop drawing a window whose first frames the splash held back; a device
        // keeps drawing, so the host runs the next frame's pre-draw pass
        fun consent() = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.pildyk_mobile_accept_button) != null }
        // Up to three pre-draw passes, each followed by a short settle, stopping as soon as the
        // consent dialog is shown.
        repeat(3) { if (consent() == null) splash.window.decorView.viewTreeObserver.dispatchOnPreDraw().also { settle(10) } }
        // consent()!! fails the launch if the dialog never appeared; atConsent sees it before
        // anything is ticked.
        atConsent(consent()!!)
        // The box is ticked before Accept, which StartTest shows is disabled until then.
        consent()!!.findViewById<View>(R.id.pildyk_popup_checkBox).performClick()
        consent()!!.findViewById<View>(R.id.pildyk_mobile_accept_button).performClick()
        settle()
        // MainActivity is built from the intent the splash started, so it gets the same action and
        // extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        settle()
        return main
    }

    /** Logs in through the login screen that [main] shows; returns when the app has settled (Home on a right login). */
    fun logIn(main: MainActivity, phone: String = "61234567", password: String = "Slaptas123"): MainActivity {
        // After the click and settle, the caller checks which screen is shown; this method reports
        // no failure itself.
        val root = main.window.decorView
        root.findViewById<EditText>(R.id.mail_input_text).setText(phone)
        root.findViewById<EditText>(R.id.template_text).setText(password)
        root.findViewById<View>(R.id.btn_cancel).performClick()
        settle()
        return main
    }

    /** Lets the app's background calls to the stand-in finish and the main looper run what they post. */
    fun settle(rounds: Int = 30) {
        // Each round moves the looper clock 100 ms and runs due messages, then sleeps 50 ms of
        // real time for worker threads. The default 30 rounds give 3 s of looper time and about
        // 1.5 s of wall time.
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    fun save(view: View, name: String) {
        // coerceAtLeast(1) keeps createBitmap from throwing for a view not yet laid out, whose
        // width or height is 0.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The file goes under target/ in the working directory and overwrites an earlier file of
        // the same name.
        File("target").mkdirs()
        File("target", name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** The base of the app's tests: the server runs before the application starts, the providers before each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Every test class uses AppHost's single server.
     */
    val server: StubServer get() = AppHost.server

    @Before
    fun startProviders() {
        // Creates each provider and runs its onCreate, as a device does at process start.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "lt.telnolor.pildyk_main.FacebookInitProvider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "lt.telnolor.pildyk_main.androidx-startup")
        freshComposeFrames()
    }

    /**
     * The next test is a new process on a device: androidx.startup and the process lifecycle, which Robolectric
     * keeps across tests, start afresh there (the next application's observers join a new lifecycle).
     */
    @After
    fun endProcess() {
        // Clears AppInitializer's static singleton by reflection, so the next test's
        // InitializationProvider initializes its components anew.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        // Sets ProcessLifecycleOwner's private counters and flags to fresh-process values and
        // gives it a new registry. These are the library's private field names, and
        // getDeclaredField throws NoSuchFieldException if one is absent.
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true,
                "registry" to LifecycleRegistry(owner)))
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
    }

    /**
     * Compose runs its frame work on one process-wide main-thread dispatcher. When a test ends, Robolectric
     * drops the main looper's pending messages, so the dispatcher can stay marked as "dispatch posted" with
     * nothing posted, and no window of a later test recomposes: each test starts it afresh.
     */
    private fun freshComposeFrames() {
        // Reads the dispatcher from the context's interceptor key, the instance Compose uses.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
        // With both flags cleared, this empty dispatch makes the dispatcher post to the looper
        // again.
        main.dispatch(EmptyCoroutineContext, Runnable {})
    }

    companion object {
        /** Each Robolectric sandbox (one a graphics mode) has its own server: the setting points at this class's one. */
        @BeforeClass @JvmStatic
        fun startServer() {
            System.setProperty("backend.url", AppHost.server.url())
        }
    }
}
