/*
 * Logs in, turns on fingerprint login with the switch in Settings under More, logs out, and logs
 * back in through the biometric prompt. Robolectric's biometric shadows stand in for an enrolled
 * fingerprint and a successful scan. server.state.sessions shows that logging out ended exactly
 * one session on the server.
 */
package jobs.signin

import android.hardware.biometrics.BiometricManager
import android.provider.Settings
import android.view.View
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.login.LoginController
import lt.telnolor.pildyk_main.view.menu.MenuItemSwitchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import start.AppHost
import start.AppTest

/** Log out from More (the session ends on the server), and back in with the fingerprint that Settings turned on. */
class FingerprintLogoutTest : AppTest() {

    @Test
    fun logsOutAndBackInWithFingerprint() {
        val main = AppHost.logIn(AppHost.launch())
        // The device has an enrolled fingerprint; its animations are off (Robolectric's window draws no frames).
        Shadow.extract<ShadowBiometricManager>(main.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // An animator scale of zero lets transitions finish without waiting for frames.
        Settings.Global.putFloat(main.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        openMore(main)
        main.tap(R.id.logout_menu)   // Settings
        // The switch inside the menu item is clicked directly.
        main.top().view!!.findViewById<MenuItemSwitchView>(R.id.switch_view).switchView.performClick()
        // Back leaves Settings before logging out.
        main.onBackPressed()
        AppHost.settle()

        val sessions = server.state.sessions.size
        logOut(main)
        assertTrue(main.top() is LoginController)
        // Exactly one session fewer: the logout ended the session on the server.
        assertEquals(sessions - 1, server.state.sessions.size)
        // The fingerprint symbol appears on the login screen because the switch was turned on.
        assertEquals(View.VISIBLE, main.top().view!!.findViewById<View>(R.id.pass_symbol).visibility)

        main.tap(R.id.pass_symbol)
        // This completes the prompt that tapping the symbol has just shown.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        AppHost.settle()
        assertTrue(main.top() is HomeController)
    }
}
