package start

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.widget.EditText
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.facebook.internal.FacebookInitProvider
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.time.Duration
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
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
    val server: StubServer by lazy {
        StubServer().start().also { System.setProperty("backend.url", it.url()) }
    }


    /**
     * The app from its launcher: SplashActivity, the consent dialog (shown to [atConsent] first) ticked and accepted,
     * MainActivity (the login screen when logged out).
     */
    fun launch(atConsent: (Dialog) -> Unit = {}): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        // Robolectric may stop drawing a window whose first frames the splash held back; a device
        // keeps drawing, so the host runs the next frame's pre-draw pass
        fun consent() = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.pildyk_mobile_accept_button) != null }
        repeat(3) { if (consent() == null) splash.window.decorView.viewTreeObserver.dispatchOnPreDraw().also { settle(10) } }
        atConsent(consent()!!)
        consent()!!.findViewById<View>(R.id.pildyk_popup_checkBox).performClick()
        consent()!!.findViewById<View>(R.id.pildyk_mobile_accept_button).performClick()
        settle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        settle()
        return main
    }

    /** Logs in through the login screen that [main] shows; returns when the app has settled (Home on a right login). */
    fun logIn(main: MainActivity, phone: String = "61234567", password: String = "Slaptas123"): MainActivity {
        val root = main.window.decorView
        root.findViewById<EditText>(R.id.mail_input_text).setText(phone)
        root.findViewById<EditText>(R.id.template_text).setText(password)
        root.findViewById<View>(R.id.btn_cancel).performClick()
        settle()
        return main
    }

    /** Lets the app's background calls to the stand-in finish and the main looper run what they post. */
    fun settle(rounds: Int = 30) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    fun save(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target", name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** The base of the app's tests: the server runs before the application starts, the providers before each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val server: StubServer get() = AppHost.server

    @Before
    fun startProviders() {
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
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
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
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
        main.dispatch(EmptyCoroutineContext, Runnable {})
    }

    companion object {
        /** Each Robolectric sandbox (one a graphics mode) has its own server: the setting points at this class's one. */
        @BeforeClass @JvmStatic
        fun startServer() {
            System.setProperty("backend.url", AppHost.server.url())
        }

        /** The device's key store, for this sandbox's classes, before the application starts. */
        @BeforeClass @JvmStatic
        fun startKeyStore() {
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(DeviceKeyStore())
        }
    }
}

/**
 * The device's Android Keystore as the app reaches it through JCA (Robolectric has none): a KeyStore that keeps
 * secret keys in memory under their alias, and a KeyGenerator "AES" that makes a real key of the size that the
 * KeyGenParameterSpec names (128 bits when it names none) and keeps it under the spec's alias.
 */
class DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "The device's key store (test host)") {
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineAliases() = Collections.enumeration(keys.keys)
        override fun engineSize() = keys.size
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
    }

    class AesGenerator : KeyGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineGenerateKey(): SecretKey {
            val bytes = ByteArray((spec.keySize.takeIf { it > 0 } ?: 128) / 8).also { SecureRandom().nextBytes(it) }
            return SecretKeySpec(bytes, "AES").also { keys[spec.keystoreAlias] = it }
        }
    }

    companion object {
        private val keys = ConcurrentHashMap<String, SecretKey>()
    }
}
