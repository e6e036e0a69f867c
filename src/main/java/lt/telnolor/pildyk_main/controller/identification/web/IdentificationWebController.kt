/*
 * Hosts the web identification step as a Conductor controller that renders a Compose screen from
 * three values passed in its argument Bundle. createComponent reads those arguments into a Dagger
 * module, and onCreateView injects the factory, obtains the view model and binds the screen's
 * callbacks to it. One-off view model effects are collected while the composition lives and become
 * progress display, back navigation, an error screen, a success backstack, or a callback to the
 * target controller. Inset padding is installed on attach and removed once an exit transition
 * starts.
 */
package lt.telnolor.pildyk_main.controller.identification.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler as DefaultChangeHandler
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import progress.ProgressActivity
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.base.OnboardingController
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.IdentificationWebAuthResult
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.controller.identification.PersonDetailsData
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationController
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import app.ui.feedback.ErrorDisplayType
import logging.Logger
import app.util.clearInsetsListener
import app.util.setInsetsListener
import app.util.RouterTransactions

class IdentificationWebController(args: Bundle) : OnboardingController(args) {

    @Inject
    lateinit var viewModelFactory: IdentificationWebViewModelFactory

    private lateinit var viewModel: IdentificationWebViewModel

    /**
     * The owner gets this controller only through a weak reference; the view model created in
     * onCreateView is stored and looked up through this owner.
     */
    private val owner = ConductorViewModelStoreOwner(WeakReference(this))

    /**
     * Both !! assertions require the auth result and MSISDN data to be present in the arguments,
     * and activity must be non-null, or this throws; the verify data may be null, as newInstance
     * allows.
     */
    override fun createComponent(): Any = PildykApp.get(activity!!)
        .identificationWebComponent(
            IdentificationWebModule(
                identificationWebAuthResult = args.getParcelable(KEY_AUTH_RESULT)!!,
                msisdnIdentificationData = args.getParcelable(KEY_MSISDN_IDENTIFICATION_DATA)!!,
                identificationWebVerifyData = args.getParcelable(KEY_IDENTIFICATION_WEB_VERIFY_DATA)
            )
        )

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Applies the top and bottom system insets as padding and zero horizontal padding, so
        // content stays clear of the status and navigation bars.
        view.setInsetsListener(
            listener = { insets: Insets, v: View ->
                v.setPadding(0, insets.top, 0, insets.bottom)
            },
            consume = true
        )
        // Error effects are shown through this handler, so the controller registers with it on
        // every attach.
        networkErrorHandler.attachListener(this)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Runs only for exit transitions, so the listener set in onAttach is dropped as soon as
        // the controller begins to leave, not when it enters.
        if (!changeType.isEnter) {
            view?.let {
                it.clearInsetsListener()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as IdentificationWebComponent).inject(this)
        viewModel = ViewModelProvider(owner, viewModelFactory)[IdentificationWebViewModel::class.java]

        return ComposeView(container.context).apply {
            // When the view tree's lifecycle is destroyed the composition is disposed, which also
            // cancels the effect collection started below.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The constant Unit key starts collection once per composition; recompositions do
                // not restart it.
                LaunchedEffect(key1 = Unit) {
                    observeEffects()
                }

                AppTheme {
                    Surface {
                        IdentificationWebScreen(
                            viewModel.viewState.value,
                            { router.popCurrentController() },
                            { viewModel.onStarted() },
                            { viewModel.onFinished() },
                            { viewModel.onWebIdentificationResult(it) }
                        )
                    }
                }
            }
        }
    }

    private suspend fun observeEffects() {
        // collectLatest cancels handling of an earlier effect if a newer one arrives before it
        // completes.
        viewModel.effect.collectLatest { effect ->
            when (effect) {
                ShowProgress -> showProgress()
                HideProgress -> hideProgress()
                Canceled -> router.popCurrentController()
                is Error -> { networkErrorHandler.showError(effect.exception, ErrorDisplayType.SCREEN) }
                is SuccessfulValidation -> {
                    // Closing the success modal pops back to the root controller.
                    val closeAction = ResultModal.PopToRootAction(R.string.main_action)
                    val successfulModal = ResultModal(
                        -1,
                        resources!!.getString(R.string.registration_successful_triple_play_title).uppercase(),
                        resources!!.getString(R.string.registration_successful_dialog_msg),
                        "",
                        "",
                        R.drawable.earth,
                        null,
                        ResultType.SUCCESS,
                        action = ResultModal.NavigateToController(resources!!.getString(R.string.registration_successful_dialog_action), "RegistrationController", effect.msisdnIdentificationData),
                        closeAction = closeAction
                    )
                    // Replaces the whole backstack with two entries, the current root and the
                    // success screen, so this controller and any screens between are removed and
                    // back returns to the root.
                    router.setBackstack(
                        listOf(
                            router.backstack[0],
                            RouterTransactions.createDefaultTransaction(
                                SuccessfulRegistrationController.newInstance(
                                    successfulModal,
                                    effect.msisdnIdentificationData,
                                    IdentificationFlowType.FULL_REGISTRATION
                                )
                            )
                        ),
                        DefaultChangeHandler()
                    )
                }
                is ValidationError -> {
                    // A null or non-listener target yields null here; the error is then not
                    // reported, but the controller is still popped.
                    val listener =
                        targetController as? IdentificationWebResultListener
                    listener?.onIdentificationError(effect.personDataValidationDomainModel)
                    router.popCurrentController()
                }
                else -> {}
            }
        }
    }

    override fun showProgress() {
        // Drops pending loader callbacks first, so an earlier queued show or hide cannot run after
        // this one.
        loaderHandler.removeCallbacksAndMessages(null)
        // A zero delay still defers the work to the handler's queue instead of running it inline.
        loaderHandler.postDelayed({
            Logger.debug("showProgress: %s", javaClass.simpleName)
            // Activities that are not ProgressActivity show nothing.
            if (activity is ProgressActivity) {
                (activity as ProgressActivity).showProgress(false)
            }
        }, 0L)
    }

    /**
     * @suppress
     */
    companion object {

        /**
         * These keys are shared by newInstance, which writes them, and createComponent, which
         * reads them; they must match.
         */
        private const val KEY_AUTH_RESULT = "authResult"
        private const val KEY_IDENTIFICATION_WEB_VERIFY_DATA = "identificationWebVerifyData"
        private const val KEY_MSISDN_IDENTIFICATION_DATA = "msisdnIdentificationData"

        /**
         * @suppress
         */
        fun newInstance(
            identificationWebAuthResult: IdentificationWebAuthResult,
            msisdnIdentificationData: MsisdnIdentificationData,
            identificationWebVerifyData: PersonDetailsData?
        ): IdentificationWebController {
            return IdentificationWebController(
                bundleOf(
                    KEY_AUTH_RESULT to identificationWebAuthResult,
                    KEY_MSISDN_IDENTIFICATION_DATA to msisdnIdentificationData,
                    KEY_IDENTIFICATION_WEB_VERIFY_DATA to identificationWebVerifyData
                )
            )
        }
    }
}
