/*
 * Hosts a Compose screen for entering an identification code for one phone number, and turns the
 * view model's one-shot effects into navigation, progress and dialogs. The method, number and flow
 * type come from the arguments bundle and are passed into the Dagger module in createComponent.
 * onCreateView must inject the factory before it obtains the view model, and only then can the
 * composition start collecting effects. The flow type also decides the top padding and the status
 * bar style.
 */
package lt.telnolor.pildyk_main.controller.identification.code

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.RouterTransaction
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.base.OnboardingController
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationMethod
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodController
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationController
import lt.telnolor.pildyk_main.view.PildykAlertDialog
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import app.util.isImeVisible
import app.util.setInsetsListener
import app.util.KeyboardUtils
import app.util.RouterTransactions
import app.util.WindowStyler

class IdentificationCodeController(args: Bundle) : OnboardingController(args) {

    @Inject
    lateinit var viewModelFactory: IdentificationCodeViewModelFactory

    /**
     * The view model is scoped to this owner rather than to the activity, so it lives with this
     * controller; the owner gets only a weak reference to the controller.
     */
    private val owner =
        ConductorViewModelStoreOwner(WeakReference(this))
    private lateinit var viewModel: IdentificationCodeViewModel

    /**
     * All three arguments are required: a bundle missing any of them throws on construction. The
     * keys read here must match those written in newInstance, including the literal flow-type key.
     */
    private val type: MsisdnIdentificationMethod = args.getParcelable(KEY_TYPE)!!
    private val msisdn: String = args.getString(KEY_MSISDN)!!
    private val identificationFlowType: IdentificationFlowType =
        args.getParcelable("identificationFlowType")!!

    companion object {

        fun newInstance(
            type: MsisdnIdentificationMethod,
            msisdn: String,
            identificationFlowType: IdentificationFlowType,
        ) = IdentificationCodeController(
            bundleOf(
                KEY_TYPE to type,
                KEY_MSISDN to msisdn,
                "identificationFlowType" to identificationFlowType,
            )
        )

        const val KEY_MSISDN = "msisdn"
        private const val KEY_TYPE = "type"
    }

    /**
     * Pushes on top of this controller, so going back returns to code entry.
     */
    private fun navigateToIdentificationMethodSelection(type: String) {
        router.pushController(
            RouterTransactions.createDefaultTransaction(
                IdentificationMethodController.newInstance(result = type, msisdn = msisdn)
            )
        )
    }

    /**
     * Replaces the whole backstack with exactly two entries: its current first entry and the
     * success screen. For example, [Start, Method, Code] becomes [Start, SuccessfulRegistration].
     * The backstack cannot be empty here because this controller is on it.
     */
    private fun navigateToSuccessScreen(type: String, msisdn: String) {
        // The first controller of the backstack becomes the root below the success screen
        val newRoot = mutableListOf<RouterTransaction>()
        // The number is formatted into the description, and the main button targets the controller
        // tagged "RegistrationController" with the same number and result that are passed to the
        // success screen.
        val resultModal = ResultModal(
            -1,
            resources!!.getString(R.string.common_done).uppercase(),
            resources!!.getString(R.string.common_info_description_6, msisdn),
            "",
            "",
            R.drawable.img_test,
            null,
            style = ResultType.SUCCESS,
            action = ResultModal.NavigateToController(
                actionButtonText = resources!!.getString(R.string.common_good),
                tag = "RegistrationController",
                data = MsisdnIdentificationData(msisdn = msisdn, result = type)
            ),
            closeAction = ResultModal.BackCloseAction(R.string.registration_success_secondary_button),
            buttonsLayoutType = ResultModal.ButtonsLayout.VERTICAL
        )
        newRoot.add(router.backstack[0])
        newRoot.add(
            RouterTransactions.createDefaultTransaction(
                SuccessfulRegistrationController.newInstance(
                    resultModal,
                    MsisdnIdentificationData(msisdn = msisdn, result = type),
                    identificationFlowType
                )
            )
        )
        // Any controller dropped from the backstack is destroyed, this one included.
        router.setBackstack(newRoot, HorizontalChangeHandler())
    }

    private suspend fun observeEffects() {
        // collectLatest cancels an unfinished handler when a newer effect arrives. Every branch
        // here is a plain call that returns at once, so in practice each effect is handled in
        // full.
        viewModel.effect.collectLatest {
            when (it) {
                ShowProgress -> showProgress()
                HideProgress -> hideProgress()
                is NavigateToIdentificationMethodSelection ->
                    navigateToIdentificationMethodSelection(it.result)

                is NavigateToSuccess -> navigateToSuccessScreen(it.result, it.msisdn)
                ResendSuccess -> showResendSuccess()
            }
        }
    }

    private fun showResendSuccess() {
        // Needs an attached activity. The single OK button only dismisses the dialog.
        PildykAlertDialog(activity!!, R.style.AlertDialogTheme).run {
            setMessage(activity!!.getString(R.string.registration_resend_success))
            val okButtonString =
                activity!!.resources.getString(R.string.common_ok).uppercase()

            setButton(
                DialogInterface.BUTTON_POSITIVE,
                okButtonString
            ) { dialog, which ->
                dialog.dismiss()
            }
            show()
        }
    }

    /**
     * The module receives the same three arguments, so the injected factory builds a view model
     * for this exact number and flow.
     */
    override fun createComponent(): Any {
        return PildykApp.get(activity!!)
            .identificationCodeComponent(IdentificationCodeModule(type, msisdn, identificationFlowType))
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // In the full registration flow the top padding equals the status bar inset, and in the
        // number-only flow it is zero. The bottom padding always follows the bottom inset.
        // Clearing focus while the keyboard is hidden stops the code field from keeping focus
        // after the user dismisses the keyboard.
        view.setInsetsListener(
            { insets, v ->
                val verticalOffset = when (identificationFlowType) {
                    IdentificationFlowType.FULL_REGISTRATION -> insets.top
                    IdentificationFlowType.NUMBER_ONLY_REGISTRATION -> 0
                }
                if (!v.isImeVisible) v.clearFocus()

                v.setPadding(0, verticalOffset, 0, insets.bottom)
            },
            false,
        )
        // Registers this controller with the inherited network error handler each time it is
        // attached.
        networkErrorHandler.attachListener(this)
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        // Returns early once detached, because the status bar style is set through the activity.
        if (activity == null) return
        // Forces light status bar content only in the full registration flow, and turns it off
        // otherwise.
        if (identificationFlowType == IdentificationFlowType.FULL_REGISTRATION) {
            WindowStyler.setForceLightStatusBar(
                activity as AppCompatActivity, true
            )
        } else {
            WindowStyler.setForceLightStatusBar(
                activity as AppCompatActivity, false
            )
        }
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Hides the keyboard only when this controller is leaving and still has a view.
        if (!changeType.isEnter && view != null) {
            KeyboardUtils.hideKeyboard(view!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Must run first: viewModelFactory is lateinit, and ViewModelProvider below would throw if
        // it were not yet injected.
        component<IdentificationCodeComponent>().inject(this)
        viewModel = ViewModelProvider(
            owner,
            viewModelFactory
        )[IdentificationCodeViewModel::class.java]
        val composeView = ComposeView(container.context)

        // Disposes the composition when the view tree's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        return composeView.apply {
            setContent {
                // Starts collecting effects once per composition. The collection is cancelled when
                // the composition leaves, so no effects are handled while no view exists.
                LaunchedEffect(Unit) {
                    observeEffects()
                }
                val focusManager = LocalFocusManager.current
                AppTheme {
                    Surface {
                        // The next callback clears focus and hides the keyboard before submitting
                        // the code. The last callback pops this controller, the same as pressing
                        // back.
                        IdentificationCodeScreen(
                            viewModel.viewState.value,
                            { viewModel.onCodeChanged(it) },
                            {
                                focusManager.clearFocus()
                                KeyboardUtils.hideKeyboard(activity)
                                viewModel.onNextClick()
                            },
                            { viewModel.onResendClick() },
                            { router.popCurrentController() }
                        )
                    }
                }
            }
        }
    }
}
