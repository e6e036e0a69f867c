/*
 * Conductor screen that lets the user link or unlink a Facebook or Google account, with the
 * presenter doing the work and this controller only rendering results. onCreateView injects the
 * presenter, binds the view and sends button clicks to the presenter together with the last
 * rendered link state. renderFacebook and renderGoogle cache that state in two nullable flags, and
 * onAttach hands the flags back to loadFeatures. Unlinking first pushes a ConfirmationController,
 * whose answer comes back through onConfirm. The Google sign-in result comes back through
 * onActivityResult.
 */
package lt.telnolor.pildyk_main.controller.more.social

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType

import analytics.events.AnalyticsTracker
import analytics.events.UiEvents

import app.binding.ToolbarActionBinding
import auth.login.SocialLoginType
import app.util.RouterTransactions
import app.util.setInsetsListener
import app.util.clearInsetsListener
import app.util.isGoogleServicesAvailable

import javax.inject.Inject

import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.confirmation.ConfirmationController
import lt.telnolor.pildyk_main.controller.confirmation.ConfirmationListener

class SocialSettingsController : BaseController(), SocialSettingsView, ConfirmationListener<SocialLoginType> {
    @Inject lateinit var presenter: SocialSettingsPresenter

    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: ToolbarActionBinding? = null

    /**
     * These stay null until the first render call, so the first loadFeatures receives null for
     * both.
     */
    private var facebookAttached: Boolean? = null
    private var googleAttached: Boolean? = null

    override fun createComponent(): Any = PildykApp.get(activity!!).socialSettingsComponent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as SocialSettingsComponent).inject(this)
        _binding = ToolbarActionBinding.inflate(inflater)

        presenter.setView(this)

        binding.customToolbar.setBackVisible(true)
        binding.customToolbar.bindBackListener(activity)
        binding.customToolbar.setTitle(R.string.settings_social_media)

        binding.facebookButton.setOnClickListener {
            // The `== true` check turns a null state into false, so a click before the first
            // render is treated as linking, not unlinking.
            presenter.onFacebookClick(activity as FragmentActivity, facebookAttached == true)
        }
        binding.googleButton.setOnClickListener {
            presenter.onGoogleClick(activity as FragmentActivity, googleAttached == true)
        }

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // When the view is recreated, the states cached by earlier render calls are passed back
        // in.
        presenter.loadFeatures(facebookAttached, googleAttached)
        // Pads the toolbar by the top system inset; the listener is removed in onChangeStarted
        // when leaving.
        binding.customToolbar.setInsetsListener({ insets, v ->
            v.setPadding(0, insets.top, 0, 0)
        }, false)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Only an exit transition clears the listener, while the binding is still set.
        if (!changeType.isEnter) {
            binding.customToolbar.clearInsetsListener()
        }
    }

    override fun onDestroyView(view: View) {
        // From here any render call would throw, so the presenter's view reference is dropped
        // next.
        _binding = null
        presenter.setView(null)
        super.onDestroyView(view)
    }

    override fun showProgress() {
        super.showProgress()
    }

    override fun hideProgress() {
        super.hideProgress()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the Google sign-in result, started by startGoogleLogin, to the presenter.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun renderFacebook(isAttached: Boolean) {
        // Facebook is always shown, while Google's visibility depends on service availability.
        binding.facebookButton.visibility = View.VISIBLE
        facebookAttached = isAttached
        if (isAttached) {
            binding.facebookButton.setText(R.string.settings_unlink_account)
        } else {
            binding.facebookButton.setText(R.string.social_login_facebook)
        }
    }

    override fun renderGoogle(isAttached: Boolean) {
        // Even when the button is hidden, the attached state is still stored.
        binding.googleButton.visibility = if (activity!!.isGoogleServicesAvailable()) View.VISIBLE else View.GONE
        googleAttached = isAttached
        if (isAttached) {
            binding.googleButton.setText(R.string.settings_unlink_account)
        } else {
            binding.googleButton.setText(R.string.social_login_google)
        }
    }

    override fun startGoogleLogin(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    override fun showDetachConfirm(socialLoginType: SocialLoginType) {
        // The login type travels as the parcelable, and onConfirm receives it back as extra.
        router.pushController(
            RouterTransactions.createDefaultTransaction(
                ConfirmationController(
                    controller = this,
                    headerText = activity!!.getString(R.string.settings_unlink_account_title),
                    closeText = activity!!.getString(R.string.dialog_exit_message),
                    confirmText = activity!!.getString(R.string.settings_unlink_account_confirm),
                    parcelable = socialLoginType,
                ),
            ),
        )
    }

    override fun onConfirm(extra: SocialLoginType?) {
        // Throws if the confirmation returns no type or the controller has no activity.
        presenter.onDetachConfirm(extra!!, activity!!)
    }

    override fun showDetached(loginType: SocialLoginType) {
        // Only sends an analytics event with the login type's value; no view is changed here.
        AnalyticsTracker.track(UiEvents.SettingsEvents.unlinkAccount(loginType.value))
    }

    override fun showUserAlreadyLinked() {
        // Shows the shared popup error from BaseController.
        onPopupError(activity!!.getString(R.string.login_account_already_linked))
    }
}
