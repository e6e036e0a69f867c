/*
 * Shows the onboarding step where the user can link a Facebook or Google account or skip.
 * Dependencies are injected from the registerSocialComponent, each button forwards to
 * RegisterSocialPresenter, and the presenter calls back through RegisterSocialView. Through those
 * callbacks it toggles progress, launches Google sign-in, shows an already-linked error, or
 * closes. Closing always pushes a success result banner. The view binding exists only between
 * onCreateView and onDestroyView, and the presenter's view reference follows the same lifecycle.
 */
package lt.telnolor.pildyk_main.controller.registration.social

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.binding.ButtonPanelBinding
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import app.ui.feedback.ErrorPresenter
import javax.inject.Inject
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.base.OnboardingController
import app.util.clearInsetsListener
import app.util.setInsetsListener
import app.util.RouterTransactions
import app.util.isGoogleServicesAvailable

class RegisterSocialController : OnboardingController(), RegisterSocialView {

    /**
     * Non-null only while the view exists. The binding getter throws if it is read before
     * onCreateView or after onDestroyView.
     */
    private var _binding: ButtonPanelBinding? = null
    private val binding
        get() = _binding!!

    @Inject
    lateinit var presenter: RegisterSocialPresenter

    @Inject
    lateinit var networkErrorHandler: ErrorPresenter

    override fun createComponent(): Any =
        PildykApp.get(activity!!)
                .registerSocialComponent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as RegisterSocialComponent).inject(this)
        _binding = ButtonPanelBinding.inflate(inflater)

        presenter.setView(this)
        networkErrorHandler.attachListener(this)

        with(binding) {
            // Each click casts activity to FragmentActivity and throws if the host activity is
            // some other type.
            primaryButton.setOnClickListener { presenter.onFacebookClick(activity as FragmentActivity) }
            secondaryButton.setOnClickListener { presenter.onGoogleClick(activity as FragmentActivity) }
            tertiaryButton.setOnClickListener { presenter.onSkipClick() }
        }

        // The Google button is hidden when Google services are unavailable on the device.
        renderGoogleButton()
        return binding.root
    }

    override fun onDestroyView(view: View) {
        _binding = null
        // This detaches the presenter, so later presenter callbacks must not arrive after the view
        // is destroyed.
        presenter.setView(null)
        super.onDestroyView(view)
    }

    /**
     * Shows progress instead of the content.
     */
    override fun showProgress() {
        // Content is hidden before the base progress is shown, and hideProgress reverses this in
        // the opposite order.
        binding.content.isVisible = false
        super.showProgress()
    }

    /**
     * Shows content, while hiding progress.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.content.isVisible = true
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Each attach pads the root by the top and bottom system insets.
        view.setInsetsListener({ insets, v ->
            v.setPadding(0, insets.top, 0, insets.bottom)
        })
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        if (!changeType.isEnter) {
            // Only exit transitions remove the insets listener, and the listener is added again on
            // the next attach.
            view?.clearInsetsListener()
        }
    }

    override fun close() {
        // The same banner appears after a successful link and after Skip, and its close action
        // leads back home.
        val resultBannerObject = ResultModal(
            title = activity!!.getString(R.string.onboarding_n032__title),
            imageResId = R.drawable.illustration_confirm,
            style = ResultType.SUCCESS,
            action = ResultModal.NoAction,
            closeAction = ResultModal.HomeCloseAction(R.string.app_action_go_back_home)
        )
        router.pushController(RouterTransactions.createDefaultTransaction(ResultBannerController(resultBannerObject)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded so the Google attach use case can finish a sign-in started
        // through startGoogleLogin.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    private fun renderGoogleButton() {
        binding.secondaryButton.visibility = if (activity!!.isGoogleServicesAvailable()) View.VISIBLE else View.GONE
    }

    override fun showUserAlreadyLinked() {
        onPopupError(activity!!.getString(R.string.onboarding_error_365__caption))
    }

    override fun startGoogleLogin(intent: Intent, requestCode: Int) {
        // The result is started from the controller so that it comes back to this controller's
        // onActivityResult.
        this.startActivityForResult(intent, requestCode)
    }

    companion object {
        const val TAG = "RegisterSocialController"
    }
}
