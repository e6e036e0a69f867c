/*
 * Shows the system splash screen while a presenter starts up and an app update check runs, then
 * opens MainActivity, an offline dialog or exits. The splash stays visible and the first draw is
 * held back until presenter.active turns true, at which point onViewStarted is called once. If the
 * update service reports an update, the update screen opens and this activity finishes; otherwise
 * the presenter is paused. Notification extras from the launch intent are copied into fields and
 * forwarded to MainActivity when content is shown.
 */
package lt.telnolor.pildyk_main.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject
import logging.Logger
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateService
import lt.telnolor.pildyk_main.view.PildykAlertDialog
import lt.telnolor.pildyk_main.view.basic.PildykButton
import lt.telnolor.pildyk_main.view.basic.PildykTextView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import util.TextHighlighter

class SplashActivity : BaseActivity(), MainView, UpdateService.UpdateListener {
    @Inject lateinit var presenter: MainActivityPresenter
    @Inject lateinit var updateService: UpdateService

    /**
     * These three values come from the launch intent and stay null unless it carried an "id"
     * extra.
     */
    private var notificationId: String? = null
    private var resource: String? = null
    private var item: String? = null
    /**
     * Only set by showOffline; dismissAlertDialog and onDestroy use it to close the dialog.
     */
    private var alertDialog: PildykAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before super.onCreate. setKeepOnScreenCondition below uses the returned handle.
        val waitForSplash = installSplashScreen()

        super.onCreate(savedInstanceState)

        // Injection must come before presenter.setView because presenter is a lateinit field.
        PildykApp
            .get(this)
            .dashboardComponent()
            .inject(this)

        presenter.setView(this)
        setContentView(R.layout.activity_splash)

        val content = findViewById<View>(android.R.id.content)
        // Returning false cancels each frame while the presenter is inactive. On the first pass
        // where it is active, onViewStarted runs and the listener removes itself, so that call
        // happens only once.
        content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                return if (presenter.active) {
                    presenter.onViewStarted()
                    content.viewTreeObserver.removeOnPreDrawListener(this)
                    true
                } else {
                    false
                }
            }
        })

        // The condition is checked again while the splash is showing, so the splash hides once
        // presenter.active is true.
        waitForSplash.setKeepOnScreenCondition { isPresenterNotStarted }

        // If "id" is missing, resource and item are not read either and all three stay null.
        if (intent.getStringExtra("id") != null) {
            notificationId = intent.getStringExtra("id")
            resource = intent.getStringExtra("resource")
            item = intent.getStringExtra("item")

            Logger.debug("#onCreate notificationId %s", notificationId)
            intent.action = null
        }

        startUpdateCheck()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unbinding stops the update service from calling back into this destroyed activity.
        updateService.unbindUpdateListener(this)

        dismissAlertDialog()

        presenter.setView(null)
    }

    /**
     * The presenter is resumed before the check starts. onUpdateChecked either leaves for the
     * update screen or pauses it again.
     */
    private fun startUpdateCheck() {
        presenter.resume()

        // Binds an update listener to the update service and triggers a check
        // for update. The result is returned to the listener.
        updateService.bindUpdateListener(this)
        updateService.checkForUpdate()
    }

    private fun dismissAlertDialog() {
        alertDialog?.takeIf { it.isShowing }
            ?.apply { dismiss() }
    }

    private val isPresenterNotStarted: Boolean
        get() = !presenter.active

    /**
     * Runs with the result of checkForUpdate, which startUpdateCheck triggers after binding this
     * listener.
     */
    override fun onUpdateChecked(isUpdateAvailable: Boolean) {
        if (isUpdateAvailable) {
            // there is an update to apply
            updateService.openAppUpdateActivity()
            finish()
            return
        }

        presenter.pause()
    }

    override fun showError() {
        finish()
    }

    /**
     * The notification extras, possibly null, are passed on to MainActivity. finish removes the
     * splash from the back stack.
     */
    override fun showContent() {
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.putExtra("id", notificationId)
        intent.putExtra("resource", resource)
        intent.putExtra("item", item)
        startActivity(intent)
        finish()
    }

    /**
     * Builds a dialog that cannot be cancelled, so the user must press accept, which reloads data,
     * or decline, which passes to presenter.showError.
     */
    override fun showOffline() {
        val inflater = layoutInflater
        val alertView = inflater.inflate(R.layout.dialog_offline_message, null)
        alertDialog = PildykAlertDialog(this, R.style.App_Dialog)

        alertDialog?.apply {
            setCancelable(false)
            setView(alertView)
        }

        val acceptButton = alertView.findViewById<PildykButton>(R.id.pildyk_mobile_accept_button)
        val declineButton = alertView.findViewById<PildykButton>(R.id.pildyk_mobile_decline_button)
        val alertInfoTextView = alertView.findViewById<PildykTextView>(R.id.pildyk_popup_info_text_view)

        val checkBox = alertView.findViewById<AppCompatCheckBox>(R.id.pildyk_popup_checkBox)
        val popupTextView = alertView.findViewById<PildykTextView>(R.id.pildyk_popup_text_view)

        acceptButton.setTypeface(ResourcesCompat.getFont(acceptButton.context, R.font.roboto_medium))
        declineButton.setTypeface(ResourcesCompat.getFont(acceptButton.context, R.font.roboto_medium))

        setDialogTexts(popupTextView, alertInfoTextView)

        checkBox.isActivated = true
        // The accept button's enabled state changes only when the checkbox is clicked. Until then
        // it keeps the state set in the layout.
        checkBox.setOnClickListener { v ->
            updateButtonEnabled(acceptButton, checkBox, v)
        }

        acceptButton.setOnClickListener(this::onAcceptClicked)
        declineButton.setOnClickListener(this::onDeclineClicked)
        // alertDialog was just assigned above, so this check only guards the nullable property
        // type.
        if (alertDialog != null) {
            alertDialog!!.show()
        }
    }

    /**
     * In each text, the term given by the second string resource is highlighted with the colour
     * taken from the colour string resource.
     */
    private fun setDialogTexts(popupTextView: PildykTextView, alertInfoTextView: PildykTextView) {
        TextHighlighter.highlight(
            alertInfoTextView,
            getString(R.string.getting_to_know_mobile_data),
            getString(R.string.pildyk_popup_link_term),
            getString(R.string.pildyk_popup_highlighted_text_color)
        )
        TextHighlighter.highlight(
            popupTextView,
            getString(R.string.getting_to_know_conditions),
            getString(R.string.privacy_policy),
            getString(R.string.pildyk_popup_highlighted_text_color)
        )
    }

    private fun updateButtonEnabled(acceptButton: PildykButton, checkBox: AppCompatCheckBox, v: View) {
        // Checking the box enables accept and unchecking disables it again.
        acceptButton.isEnabled = checkBox.isChecked
    }

    private fun onAcceptClicked(v: View) {
        // Data is reloaded before the dialog closes, and the presenter decides again which view
        // method to call.
        presenter.reloadData()
        dismissAlertDialog()
    }

    private fun onDeclineClicked(v: View) {
        presenter.showError()
    }

}
