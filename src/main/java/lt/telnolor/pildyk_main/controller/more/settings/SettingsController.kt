/*
 * Shows the settings menu screen. It inflates MenuBinding, registers itself with the injected
 * SettingsPresenter as its SettingsView, and routes each menu row either to a presenter call (the
 * fingerprint switch and the PUK row) or to a pushed controller (consents, password, external
 * logins, theme, language). The presenter renders the initial fingerprint and language state
 * during onCreateView. It later calls back through the SettingsView methods, and those callbacks
 * use the binding, so they only work between onCreateView and onDestroyView. Toolbar inset padding
 * is added on attach and removed when the screen starts an exit change.
 */
package lt.telnolor.pildyk_main.controller.more.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import analytics.events.AnalyticsTracker
import analytics.events.UiEvents
import app.binding.MenuBinding
import app.util.clearInsetsListener
import app.util.setInsetsListener
import app.util.RouterTransactions
import app.util.UiUtils
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import javax.inject.Inject
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.language.LanguageChangeController
import lt.telnolor.pildyk_main.controller.more.changepassword.old_password.ChangeOldPasswordController
import lt.telnolor.pildyk_main.controller.more.consents.ConsentsController
import lt.telnolor.pildyk_main.controller.more.settings.theme.ThemeController
import lt.telnolor.pildyk_main.controller.more.social.SocialSettingsController

class SettingsController(args: Bundle) : BaseController(args), SettingsView {

    companion object {
        const val TAG = "SettingsController"
        /**
         * Top margin for the fingerprint divider while the fingerprint row is gone; the value goes
         * through UiUtils.dpToPx before it is applied.
         */
        const val FINGER_PRINT_DIVIDER_MARGIN_WHEN_HIDDEN = 18
    }

    @Inject
    lateinit var presenter: SettingsPresenter
    /**
     * Non-null only from onCreateView until onDestroyView. The binding getter throws outside that
     * span, so code that may run after the view is gone must check _binding directly, as
     * onChangeStarted does.
     */
    private var _binding: MenuBinding? = null
    private val binding get() = _binding!!

    constructor() : this(bundleOf())

    /**
     * Uses activity!!, so the controller must be attached to an activity here; onCreateView casts
     * the returned component to SettingsComponent.
     */
    override fun createComponent(): Any = PildykApp[activity!!]
        .settingsComponent()

    override fun hideFingerprintOptions() {
        binding.fingerprintItem.visibility = View.GONE
        // give the divider a fixed top margin while the fingerprint item is hidden
        binding.fingerprintDivider.layoutParams = (binding.fingerprintDivider.layoutParams as LinearLayout.LayoutParams).also {
            it.topMargin = UiUtils.dpToPx(activity, FINGER_PRINT_DIVIDER_MARGIN_WHEN_HIDDEN)
        }
    }

    override fun hidePUK() = binding.pukItem.hidePUK()

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Pads the toolbar's top by the top inset so its content clears the system bar area; the
        // listener stays until onChangeStarted clears it.
        binding.customToolbar.setInsetsListener({ insets, v -> v.setPadding(0, insets.top, 0, 0) }, false)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Runs only for exit changes. The null check is needed because the view may already be
        // destroyed when the change starts, and binding would throw then.
        if (changeType.isEnter.not() && _binding != null) {
            binding.customToolbar.clearInsetsListener()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as SettingsComponent).inject(this)

        _binding = MenuBinding.inflate(inflater)
        val view = binding.root

        // setView must come before presenter.onCreateView, which renders fingerprint and language
        // state directly into this view.
        presenter.setView(this)
        presenter.onCreateView(activity!!)

        binding.customToolbar.setBackVisible(true)
        binding.customToolbar.bindBackListener(activity)
        binding.customToolbar.setTitle(R.string.settings_title)

        binding.fingerprintItem.switchView.setOnClickListener {
            // The switch state is read when the click happens and passed on as the value the
            // presenter should save.
            val isChecked = binding.fingerprintItem.switchView.isChecked
            AnalyticsTracker.track(UiEvents.SettingsEvents.swipeOnBiometric(isChecked))
            presenter.onFingerprintSwitchStateChanged(isChecked, activity!!)
        }
        binding.thirdItem.setOnClickListener {
            AnalyticsTracker.track(UiEvents.SettingsEvents.clickOnExternalLogins())
            router.pushController(RouterTransactions.createDefaultTransaction(SocialSettingsController()))
        }
        binding.fourthItem.setOnClickListener {
            router.pushController(RouterTransactions.createDefaultTransaction(ThemeController()))
        }
        binding.languageItem.setOnClickListener {
            AnalyticsTracker.track(UiEvents.SettingsEvents.clickOnLanguage())
            router.pushController(
                RouterTransactions.createDefaultTransaction(
                    LanguageChangeController(
                        Bundle().also {
                            it.putBoolean("is_after_login", true)
                            it.putBoolean("redirect_to_overview", true)
                        }
                    )
                )
            )
        }
        binding.firstItem.setOnClickListener{
            AnalyticsTracker.track(UiEvents.SettingsEvents.clickOnConsents())
            router.pushController(RouterTransactions.createDefaultTransaction(ConsentsController()))
        }
        binding.secondItem.setOnClickListener {
            AnalyticsTracker.track(UiEvents.SettingsEvents.clickOnChangePassword())
            router.pushController(RouterTransactions.createDefaultTransaction(ChangeOldPasswordController()))
        }
        binding.pukItem.setOnClickListener {
            // Current visibility picks the action. If the PUK is visible, the presenter hides it;
            // if hidden, the presenter fetches and shows it. The tracked value is the state the
            // user asks for. Example: PUK hidden gives isPUKVisible false, so the event gets true
            // and the presenter fetches.
            val isPUKVisible = binding.pukItem.isPUKVisible()
            AnalyticsTracker.track(UiEvents.SettingsEvents.clickShowPuk(!isPUKVisible))
            presenter.onPUKClick(isPUKVisible)
        }

        return view
    }

    override fun onDestroyView(view: View) {
        // Releases the binding and the presenter's reference to this view so neither keeps the
        // destroyed view hierarchy alive.
        _binding = null
        presenter.setView(null)
        super.onDestroyView(view)
    }

    /**
     * flag is a drawable resource id and text is a string resource id, both picked by the
     * presenter from the saved locale.
     */
    override fun renderLanguage(flag: Int, text: Int) {
        binding.languageItem.setFlag(flag)
        binding.languageItem.setLanguageText(text)
    }

    override fun showFingerPrintEnabled(enabled: Boolean) {
        binding.fingerprintItem.setChecked(enabled)
    }

    /**
     * The presenter calls this after a successful fetch and later hides the PUK again through
     * hidePUK when its timer fires.
     */
    override fun showPUK(PUK: String) = binding.pukItem.showPUK(PUK)
}
