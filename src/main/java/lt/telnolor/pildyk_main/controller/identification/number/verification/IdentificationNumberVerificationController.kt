/*
 * Hosts a Compose screen for a phone number (msisdn) within an identification flow: the user
 * changes a selected option, taps next, and the ViewModel emits effects that this controller turns
 * into navigation or progress display. The msisdn and flow type come from the constructor bundle.
 * createComponent passes them into a Dagger module, and onCreateView injects the factory and then
 * obtains the ViewModel. Effects are collected inside the composition, so they stop when the view
 * detaches. A FULL_REGISTRATION flow also pads the view by the system insets and forces a light
 * status bar.
 */
package lt.telnolor.pildyk_main.controller.identification.number.verification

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
import androidx.lifecycle.get
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import kotlinx.coroutines.flow.collectLatest
import app.util.clearInsetsListener
import app.util.setInsetsListener
import app.util.KeyboardUtils
import app.util.RouterTransactions
import app.util.WindowStyler
import java.lang.ref.WeakReference
import javax.inject.Inject
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.base.OnboardingController
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeController
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme

class IdentificationNumberVerificationController(
    args: Bundle
) : OnboardingController(args) {

    private lateinit var viewModel: IdentificationNumberVerificationViewModel

    @Inject
    lateinit var viewModelFactory: IdentificationNumberVerificationViewModelFactory

    /**
     * Both arguments are read once at construction, and a bundle missing either key throws here.
     * newInstance sets both keys.
     */
    private val msisdn: String = args.getString("msisdn")!!
    private val identificationFlowType = args.getParcelable<IdentificationFlowType>("identificationFlowType")!!
    /**
     * Holds this controller only weakly, so the ViewModel store owner does not keep the controller
     * alive.
     */
    private val owner = ConductorViewModelStoreOwner(WeakReference(this))

    /**
     * Builds this screen's component from the app object with a module carrying msisdn and flow
     * type. activity!! throws if the controller is not attached to an activity.
     */
    override fun createComponent(): Any {
        return PildykApp.get(activity!!)
            .identificationNumberVerificationComponent(
                IdentificationNumberVerificationModule(
                    msisdn = msisdn,
                    identificationFlowType = identificationFlowType
                )
            )
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Only the full registration flow gets inset padding. Other flows leave the view's padding
        // untouched.
        if (identificationFlowType == IdentificationFlowType.FULL_REGISTRATION) {
            // Pad the content by the top and bottom system insets
            view.setInsetsListener(
                { insets, v ->
                    if (!v.hasFocus()) {
                        v.clearFocus()
                    }
                    // Pads the top and bottom only. Left and right are set to 0.
                    v.setPadding(0, insets.top, 0, insets.bottom)
                },
                false
            )
        }
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // On exit transitions, removes the listener that onAttach installed.
        if (!changeType.isEnter) {
            view?.let { it.clearInsetsListener() }
        }
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        // Skips styling when detached. Full registration forces a light status bar, and every
        // other flow switches that forcing off.
        if (activity == null) return
        if (identificationFlowType == IdentificationFlowType.FULL_REGISTRATION) {
            WindowStyler.setForceLightStatusBar(activity as AppCompatActivity, true)
        } else {
            WindowStyler.setForceLightStatusBar(activity as AppCompatActivity, false)
        }
    }

    companion object {
        /**
         * The bundle keys must match the ones read in the property initializers above.
         */
        fun newInstance(identificationFlowType: IdentificationFlowType, msisdn: String): IdentificationNumberVerificationController {
            return IdentificationNumberVerificationController(
                bundleOf(
                    "identificationFlowType" to identificationFlowType,
                    "msisdn" to msisdn
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as IdentificationNumberVerificationComponent).inject(this)
        viewModel = ViewModelProvider(owner, viewModelFactory).get<IdentificationNumberVerificationViewModel>()

        return ComposeView(container.context).apply {
            // Disposing the composition on detach also cancels the LaunchedEffect below, which
            // ends effect collection.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                // The Unit key starts collection once per composition, so recompositions do not
                // restart it.
                LaunchedEffect(Unit) {
                    observeEffects()
                }

                val focusManager = LocalFocusManager.current
                AppTheme {
                    Surface {
                        // onNextClick clears Compose focus and hides the keyboard before notifying
                        // the ViewModel. onBackClick pops this controller without involving the
                        // ViewModel.
                        IdentificationNumberVerificationScreen(
                            viewData = viewModel.viewState.value,
                            onSelectedOptionChanged = { viewModel.onSelectedOptionChanged(it) },
                            onNextClick = {
                                focusManager.clearFocus()
                                KeyboardUtils.hideKeyboard(activity)
                                viewModel.oNextClick()
                            },
                            onBackClick = { router.popCurrentController() }
                        )
                    }
                }
            }
        }
    }


    private suspend fun observeEffects() {
        // collectLatest cancels the handling of an earlier effect when a new one arrives. None of
        // these branches suspends, so each branch runs to completion.
        viewModel.effect.collectLatest { effect ->
            when (effect) {
                is NavigateToCode -> {
                    // Passes the effect's own type, msisdn and flow type to the code screen,
                    // rather than this controller's fields.
                    router.pushController(
                        RouterTransactions.createAlternateTransaction(
                            IdentificationCodeController.newInstance(
                                type = effect.type,
                                msisdn = effect.msisdn,
                                identificationFlowType = effect.identificationFlowType
                            )
                        )
                    )
                }
                ShowProgress -> showProgress()
                HideProgress -> hideProgress()
            }
        }
    }
}
