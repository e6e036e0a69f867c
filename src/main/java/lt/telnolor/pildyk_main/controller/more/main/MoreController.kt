/*
 * Drives the "more" menu screen as a Conductor controller that MorePresenter updates through
 * MoreView. onCreateView injects the presenter, inflates the binding, wires click listeners,
 * registers this view and starts a load; the presenter answers with the phone number, badge and
 * visibility callbacks. Menu items push other controllers with fade transitions, social buttons
 * prefer installed apps and fall back to the browser, and logout goes through a confirmation
 * dialog. The binding and the dialog exist only between onCreateView and onDestroyView. A
 * "resource" argument of "PaymentCard" opens the payment cards screen once, on attach.
 */
package lt.telnolor.pildyk_main.controller.more.main

import logging.Logger
import analytics.events.AnalyticsTracker
import analytics.events.UiEvents
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.binding.MenuScrollBinding
import app.util.clearInsetsListener
import app.util.setInsetsListener
import app.util.RouterTransactions
import app.util.WindowStyler
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import java.util.Locale
import javax.inject.Inject
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.IPageChangeListener
import lt.telnolor.pildyk_main.controller.cancellation.host.TabsController
import lt.telnolor.pildyk_main.controller.identification.info.NumberRegistrationInfoController
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaController
import lt.telnolor.pildyk_main.controller.more.cards.PaymentCardsController
import lt.telnolor.pildyk_main.controller.more.help.HelpRootController
import lt.telnolor.pildyk_main.controller.more.settings.SettingsController
import lt.telnolor.pildyk_main.view.PildykAlertDialog

class MoreController : BaseController, MoreView, IPageChangeListener {

    companion object {
        const val LT_NUMBER_CODE = "+370"
        const val YOUTUBE_LINK = "https://www.youtube.com/user/Samplebrand"
        const val YOUTUBE_PACKAGE = "com.google.android.youtube"
        const val FACEBOOK_LINK = "https://www.facebook.com/Samplebrand-100000000000000/"
        const val FACEBOOK_PAGE_URI = "fb://page/100000000000000/"
        const val FACEBOOK_PACKAGE = "com.facebook.katana"
        const val INSTAGRAM_LINK = "https://www.instagram.com/samplebrand/"
        const val INSTAGRAM_PACKAGE = "com.instagram.android"
        const val TIKTOK_LINK = "https://www.tiktok.com/@samplebrand"
    }

    /**
     * Set by the inject call in onCreateView, so it cannot be used before then.
     */
    @Inject
    lateinit var presenter: MorePresenter

    /**
     * Read from the "resource" argument and cleared once handled.
     */
    private var screenToOpen: String? = null
    /**
     * Throws while the view is absent, so code that can run after onDestroyView uses _binding
     * instead.
     */
    private val binding get() = _binding!!
    private var _binding: MenuScrollBinding? = null

    /**
     * Kept so a showing dialog can be dismissed before a new one opens and when the view is
     * destroyed.
     */
    private var alertDialog: PildykAlertDialog? = null

    constructor(args: Bundle) : super(args) {
        screenToOpen = args.getString("resource")
    }

    /**
     * A non-empty list means an activity accepting the default category can handle the intent, so
     * startActivity will find a target.
     */
    private fun isIntentAvailable(intent: Intent): Boolean =
        activity!!.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .size > 0

    private fun openFacebookPage() {
        AnalyticsTracker.track(UiEvents.MoreEvents.clickOnIcon("facebook"))
        var uri = Uri.parse(FACEBOOK_LINK)
        // Prefer the Facebook app when it is installed and enabled
        try {
            val applicationInfo =
                activity!!.packageManager.getApplicationInfo(FACEBOOK_PACKAGE, 0)
            // A package that exists but is disabled keeps the web link.
            if (applicationInfo.enabled)
                uri = Uri.parse(FACEBOOK_PAGE_URI)
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        // A launch failure here is only logged, while openLink shows a toast.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    private fun openInstagramPage() {
        AnalyticsTracker.track(UiEvents.MoreEvents.clickOnIcon("instagram"))
        // setPackage limits resolution to that app. If it is missing, isIntentAvailable is false
        // and the same link opens without a package.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(INSTAGRAM_LINK))
            .setPackage(INSTAGRAM_PACKAGE)
        if (isIntentAvailable(intent)) {
            startActivity(intent)
        } else {
            openLink(INSTAGRAM_LINK)
        }
    }

    /**
     * Any launch failure, such as no app handling the URI, shows a toast rather than crashing.
     */
    private fun openLink(link: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: Exception) {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only "PaymentCard" is acted on. Clearing both the field and the argument stops the push from
     * repeating on later attaches or when the constructor reads the arguments again.
     */
    private fun openNextScreenIfNeeded() {
        if (screenToOpen == "PaymentCard") {
            screenToOpen = null
            args.remove("resource")
            router.pushController(RouterTransactions.withFadeTransaction(PaymentCardsController()))
        }
    }

    private fun openTiktokPage() {
        AnalyticsTracker.track(UiEvents.MoreEvents.clickOnIcon("tiktok"))
        openLink(TIKTOK_LINK)
    }

    private fun openYoutubePage() {
        AnalyticsTracker.track(UiEvents.MoreEvents.clickOnIcon("youtube"))
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(YOUTUBE_LINK))
            .setPackage(YOUTUBE_PACKAGE)
        if (isIntentAvailable(intent)) {
            startActivity(intent)
        } else {
            openLink(YOUTUBE_LINK)
        }
    }

    private fun setupClickListeners() {
        binding.numberRegistrationButton.setOnClickListener {
            router.pushController(
                RouterTransactions.withFadeTransaction(NumberRegistrationInfoController.newInstance())
            )
        }
        binding.menuItemThird.setOnClickListener {
            val transaction = RouterTransactions.withFadeTransaction(TordeRiaController())
                .tag("TordeRiaControllerTag")
            router.pushController(transaction)
        }
        binding.menuItemFirst.setOnClickListener {
            AnalyticsTracker.track(UiEvents.MoreEvents.clickOnDisablePlan())
            router.pushController(RouterTransactions.withFadeTransaction(TabsController()))
        }
        binding.menuItemSixth.setOnClickListener {
            AnalyticsTracker.track(UiEvents.MoreEvents.clickPaymentCard())
            router.pushController(RouterTransactions.withFadeTransaction(PaymentCardsController()))
        }
        binding.menuItemSeventh.setOnClickListener {
            AnalyticsTracker.track(UiEvents.MoreEvents.clickSettings())
            router.pushController(RouterTransactions.withFadeTransaction(SettingsController()))
        }
        binding.menuItemSecond.setOnClickListener {
            AnalyticsTracker.track(UiEvents.MoreEvents.clickHelp())
            router.pushController(RouterTransactions.withFadeTransaction(HelpRootController()))
        }
        binding.menuItemFourth.setOnClickListener {
            // Logout happens only after the dialog is confirmed.
            showLogoutPromptDialog()
        }
        binding.buttonFirst.setOnClickListener { openFacebookPage() }
        binding.buttonThird.setOnClickListener { openTiktokPage() }
        binding.buttonFourth.setOnClickListener { openYoutubePage() }
        binding.buttonSecond.setOnClickListener { openInstagramPage() }
    }

    private fun setupLogoutButton() {
        binding.menuItemFourth.hideNext()
    }

    private fun showLogoutPromptDialog() {
        // Dismissing any dialog that is showing keeps at most one of these dialogs open and
        // referenced.
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
            alertDialog = null
        }

        // Second argument is the dialog's theme style resource
        alertDialog = PildykAlertDialog(activity!!, 2132017154).also { dialog ->
            dialog.setMessage(activity!!.getText(R.string.item_profile_logout_confirm_dialog_message))
            dialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                activity!!.resources.getString(R.string.logout).uppercase(Locale.ROOT)
            ) { _, _ ->
                AnalyticsTracker.track(UiEvents.MoreEvents.logOut())
                binding.menuItemFourth.isEnabled = true
                // Hands the confirmed logout to the presenter.
                presenter.onLogoutConfirmed()
            }
            dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                activity!!.resources.getString(R.string.cancel).uppercase(Locale.ROOT)
            ) { _, _ ->
                binding.menuItemFourth.isEnabled = true
            }
            dialog.setExtraPadding(true)
            // Together with the next line, this means the dialog closes only through its two
            // buttons.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    /**
     * onCreateView casts this component to MoreComponent to inject the presenter.
     */
    override fun createComponent(): Any = PildykApp.get(activity!!).moreComponent()

    override fun hideBadge() {
        binding.menuItemSecond.hideBadge()
    }

    /**
     * The safe cast makes this a no-op when the activity is missing or is not a MainActivity.
     */
    override fun logOut() {
        (activity as? MainActivity)?.logOut()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        WindowStyler.setUsesCustomStyle(activity as AppCompatActivity, true)
        // The push runs on attach, when the controller is connected to its router and its view is
        // shown.
        openNextScreenIfNeeded()
        // Applies the top inset as top padding on the content container.
        binding.contentContainer.setInsetsListener({ insets, v ->
            v.setPadding(0, insets.top, 0, 0)
        }, false)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Insets are reset only on exit transitions, leaving the padding in place when this screen
        // is entering; a screen whose view is already gone has none to reset.
        if (!changeType.isEnter) {
            _binding?.contentContainer?.clearInsetsListener()
        }
    }

    /**
     * The order matters here. Injection comes before any presenter use, the binding must exist
     * before the setup calls touch its views, and setView precedes load so the load's callbacks
     * reach this view.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup): View {
        (component() as MoreComponent).inject(this)
        _binding = MenuScrollBinding.inflate(layoutInflater)
        setupLogoutButton()
        setupClickListeners()
        presenter.setView(this)
        presenter.load()
        return binding.root
    }

    /**
     * The dialog is dismissed before the binding is cleared, because its button handlers use the
     * binding.
     */
    override fun onDestroyView(view: View) {
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
            alertDialog = null
        }

        _binding = null
        // Detaches this view so later presenter callbacks do not reach the cleared binding.
        presenter.setView(null)

        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        // The activity can already be gone at detach, so the style is reset only when it is
        // present.
        if (activity != null) {
            WindowStyler.setUsesCustomStyle(activity as AppCompatActivity, false)
        }
        super.onDetach(view)
    }

    override fun onPageChange(oldPage: Int, newPage: Int) {
        // Only a change to page index 4 reloads. For example, moving from page 2 to page 4
        // triggers a load, and moving to page 3 does not.
        if (newPage == 4) {
            presenter.load()
        }
    }

    override fun setNumberRegistrationVisible(visible: Boolean) {
        // GONE also removes the button's space from the layout.
        binding.numberRegistrationButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPaymentCardEnabled(enabled: Boolean) {
        binding.menuItemSixth.isEnabled = enabled
    }

    override fun showBadge(badges: String) {
        // The badge string is passed unchanged to the help item.
        binding.menuItemSecond.showBadge(badges)
    }

    override fun showUserPhoneNumber(phoneNumber: String?) {
        // A value of "123" is shown as "+370 123", and null clears the label to empty text.
        binding.labelSecondary.text = (phoneNumber?.let {
            String.format("%s %s", LT_NUMBER_CODE, it)
        } ?: "")
    }
}
