/*
 * Uses Robolectric's BiometricManager shadow to set whether biometrics count as enrolled, then
 * walks the first-run path: the onboarding slides, the fingerprint prompt, and the biometric
 * switch in Settings reached through More. ShadowDialog.getLatestDialog tells which dialog is up.
 * Comparing its identity with the prompt proves that no new dialog opened after going back to
 * Overview.
 */
package jobs.overview

import android.content.DialogInterface
import android.hardware.biometrics.BiometricManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.more.settings.SettingsController
import lt.telnolor.pildyk_main.controller.onboarding.OnboardingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.AppTest

class FirstRunTest : AppTest() {

    /**
     * Sets what the shadowed manager answers to canAuthenticate, so it must run before launch for
     * the app to see it.
     */
    private fun biometrics(enrolled: Boolean) {
        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(BiometricManager::class.java)
        Shadow.extract<ShadowBiometricManager>(manager).setCanAuthenticate(enrolled)
    }

    /**
     * Opens the More tab and then its logout_menu entry, and returns the controller on top of the
     * home pager router, which is expected to be Settings.
     */
    private fun settings(main: lt.telnolor.pildyk_main.activity.main_activity.MainActivity): SettingsController {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more
        AppHost.settle(5)
        main.findViewById<android.view.View>(R.id.logout_menu).performClick()
        AppHost.settle(5)
        return main.home.getPagerRouter().backstack.last().controller as SettingsController
    }

    @Test
    fun onboardingSlidesOnceThenFingerprintPromptAndSettingsSwitch() {
        biometrics(true)
        val main = AppHost.logIn(AppHost.launch())
        val onboarding = ShadowDialog.getLatestDialog() as OnboardingDialog
        // Three slides: two taps on pagerText move to index 2, where the label turns into
        // onboarding_done, and a third tap closes the dialog.
        assertEquals(3, onboarding.binding.pager.adapter!!.itemCount)
        repeat(2) { onboarding.binding.pagerText.performClick(); AppHost.settle(2) }
        assertEquals(2, onboarding.binding.pager.currentItem)
        assertEquals(main.getString(R.string.onboarding_done), onboarding.binding.pagerText.text.toString())
        onboarding.binding.pagerText.performClick()
        AppHost.settle(2)
        assertFalse(onboarding.isShowing)

        // Once onboarding closes, the latest dialog must be the fingerprint AlertDialog; its
        // positive button accepts the prompt.
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getText(R.string.fingerprint_overlay_title).toString(), prompt.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle(2)

        // Back on Overview after a plan's details: neither the slides nor the prompt come again.
        main.findViewById<RecyclerView>(R.id.sms_listview).getChildAt(0).performClick()
        AppHost.settle(5)
        @Suppress("DEPRECATION") main.onBackPressed()
        AppHost.settle(5)
        // The latest dialog is still the same prompt instance, so opening a plan and going back
        // created neither the slides nor the prompt again.
        assertSame(prompt, ShadowDialog.getLatestDialog())

        val switch = settings(main).view!!.findViewById<lt.telnolor.pildyk_main.view.menu.MenuItemSwitchView>(R.id.switch_view).switchView
        // Accepting the prompt turned the switch on. The check after the toggle opens Settings
        // again, so the off state must hold across a new screen.
        assertTrue(switch.isChecked)
        switch.performClick()
        AppHost.settle(2)
        assertFalse(switch.isChecked)
        assertFalse(settings(main).view!!.findViewById<lt.telnolor.pildyk_main.view.menu.MenuItemSwitchView>(R.id.switch_view).switchView.isChecked)
    }

    @Test
    fun withoutEnrolledBiometricsNoPromptAndNoSwitch() {
        // Without enrolled biometrics the onboarding still shows, since overview() closes it but
        // it stays the latest dialog, while the switch row is hidden with GONE.
        biometrics(false)
        val main = overview()
        assertTrue(ShadowDialog.getLatestDialog() is OnboardingDialog)
        assertEquals(android.view.View.GONE, settings(main).view!!.findViewById<android.view.View>(R.id.switch_view).visibility)
    }
}
