/*
 * Runs the phone-number entry step of identification as a Conductor controller whose only view is
 * a ComposeView. The flow type comes from the argument bundle and is passed into the Dagger module
 * when the component is created. It then decides the top padding and the status bar style.
 * onCreateView injects first, then gets the view model through a controller-scoped store owner.
 * The composition shows the view model's state, forwards input and next taps to it, and collects
 * its one-off effects to push the verification controller.
 */
package lt.telnolor.pildyk_main.controller.identification.number.start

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
import app.util.isImeVisible
import app.util.setInsetsListener
import app.util.KeyboardUtils
import app.util.RouterTransactions
import app.util.WindowStyler
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.base.OnboardingController
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationController
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme

class IdentificationEnterNumberController(
    args: Bundle
) : OnboardingController(args) {

    @Inject lateinit var viewModelFactory: IdentificationEnterNumberViewModelFactory
    private lateinit var viewModel: IdentificationEnterNumberViewModel

    private val owner = ConductorViewModelStoreOwner(WeakReference(this))

    /**
     * If the bundle holds no flow type, full registration is used, so the when branches below
     * always have a value.
     */
    private val identificationFlowType = args.getParcelable<IdentificationFlowType>(KEY_IDENTIFICATION_FLOW_TYPE)
        ?: IdentificationFlowType.FULL_REGISTRATION

    override fun createComponent(): Any {
        // activity!! throws if this runs while the controller has no activity. The module hands
        // the chosen flow type into the component's graph.
        return PildykApp.get(activity!!).identificationEnterNumberComponent(IdentificationEnterNumberModule(identificationFlowType))
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Full registration pads content below the status bar, while number-only registration uses
        // no top padding. The bottom inset is always applied. When the keyboard is not visible,
        // focus is cleared from the view.
        view.setInsetsListener({ insets, v ->
            val top = when (identificationFlowType) {
                IdentificationFlowType.FULL_REGISTRATION -> insets.top
                IdentificationFlowType.NUMBER_ONLY_REGISTRATION -> 0
            }
            if (!v.isImeVisible) {
                v.clearFocus()
            }
            v.setPadding(0, top, 0, insets.bottom)
        }, false)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // The keyboard is hidden as soon as this screen starts leaving, before the transition
        // runs, not when it returns.
        if (!changeType.isEnter) {
            view?.let { KeyboardUtils.hideKeyboard(it) }
        }
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        // Nothing is styled once the controller has no activity. Full registration forces a light
        // status bar and every other flow turns that off.
        if (activity == null) return
        if (identificationFlowType == IdentificationFlowType.FULL_REGISTRATION) {
            WindowStyler.setForceLightStatusBar(activity as AppCompatActivity, true)
        } else {
            WindowStyler.setForceLightStatusBar(activity as AppCompatActivity, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as IdentificationEnterNumberComponent).inject(this)
        // The injection on the line above must run first, because viewModelFactory is lateinit.
        // The owner holds only a weak reference to this controller.
        viewModel = ViewModelProvider(owner, viewModelFactory)[IdentificationEnterNumberViewModel::class.java]

        return ComposeView(container.context).apply {
            // The composition is disposed when the view leaves the window or is released from a
            // pool.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

            setContent {
                // Keyed on Unit, effect collection starts once per composition and is cancelled
                // when the composition is disposed.
                LaunchedEffect(Unit) {
                    observeEffects()
                }

                val focusManager = LocalFocusManager.current

                AppTheme {
                    Surface {
                        IdentificationEnterNumberScreen(
                            viewModel.viewState.value,
                            { viewModel.onMsisdnChanged(it) },
                            { router.handleBack() },
                            {
                                // Focus and the keyboard are dropped before onNextClick, so they
                                // are gone by the time any navigation effect arrives.
                                focusManager.clearFocus()
                                KeyboardUtils.hideKeyboard(activity)
                                viewModel.onNextClick()
                            }
                        )
                    }
                }
            }
        }
    }

    private suspend fun observeEffects() {
        // With collectLatest, a new effect cancels handling of the one before it. Navigation
        // pushes the verification controller with the flow type and number carried by the effect.
        viewModel.effect.collectLatest { effect ->
            when (effect) {
                is NavigateToNumberVerification -> router.pushController(
                    RouterTransactions.createDefaultTransaction(IdentificationNumberVerificationController.newInstance(effect.identificationFlowType, effect.msisdn))
                )
            }
        }
    }

    companion object {
        const val TAG = "IdentificationEnterNumberController"

        const val KEY_IDENTIFICATION_FLOW_TYPE = "identificationFlowType"

        /**
         * Stores the flow type under KEY_IDENTIFICATION_FLOW_TYPE, the same key read back when the
         * controller is constructed.
         */
        fun newInstance(identificationFlowType: IdentificationFlowType): IdentificationEnterNumberController = IdentificationEnterNumberController(
            bundleOf(KEY_IDENTIFICATION_FLOW_TYPE to identificationFlowType)
        )
    }
}
