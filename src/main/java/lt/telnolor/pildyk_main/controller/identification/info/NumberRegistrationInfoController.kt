/*
 * Shows the number registration info screen as a Compose view inside a Conductor controller. On
 * view creation the controller injects itself, gets its view model through the injected factory
 * and calls onInit. It then passes the view state to NumberRegistrationInfoScreen. Errors from the
 * view model's effect flow are shown as popups. Register replaces the router root with the
 * number-entry controller in the number-only registration flow, and back pops this controller.
 */
package lt.telnolor.pildyk_main.controller.identification.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import app.ui.feedback.ErrorDisplayType
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberController

class NumberRegistrationInfoController :
    BaseController() {

    companion object {
        fun newInstance(): NumberRegistrationInfoController {
            return NumberRegistrationInfoController()
        }
    }

    override fun createComponent(): Any {
        // Builds this screen's component from the HomeControllerComponent found for this
        // controller, so that component must be reachable from here.
        return findComponent(this, HomeControllerComponent::class.java).plusNumberRegistrationInfoComponent()
    }

    @Inject
    lateinit var viewModelFactory: NumberRegistrationInfoViewModelFactory

    private lateinit var viewModel: NumberRegistrationInfoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as NumberRegistrationInfoComponent).inject(this)
        val activityViewModelStoreOwner = ConductorViewModelStoreOwner(WeakReference(this))
        viewModel = ViewModelProvider(
            activityViewModelStoreOwner,
            viewModelFactory
        ).get(NumberRegistrationInfoViewModel::class.java)

        // Runs on each view creation, before the composition is set up.
        viewModel.onInit()

        return ComposeView(container.context).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which also
            // cancels the effect collector below.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Keyed on Unit, so the collector starts once per composition and is not restarted
                // on recomposition.
                LaunchedEffect(key1 = Unit) {
                    // collectLatest cancels handling of an earlier effect if a newer one arrives
                    // first.
                    viewModel.effect.collectLatest {
                        when (it) {
                            is NumberRegistrationInfoViewModel.ViewSideEffect.Error -> {
                                networkErrorHandler.showError(it.exception, ErrorDisplayType.POPUP)
                            }
                        }
                    }
                }
                // onRegister needs the hosting activity to be MainActivity, or the cast throws
                // ClassCastException.
                NumberRegistrationInfoScreen(
                    viewModel.viewState.value,
                    onRegister = {
                        val mainActivity = activity as MainActivity
                        mainActivity.replaceRouterRoot(
                            IdentificationEnterNumberController.newInstance(
                                IdentificationFlowType.NUMBER_ONLY_REGISTRATION
                            )
                        )
                    },
                    onNavigateBack = {
                        this@NumberRegistrationInfoController.router.popCurrentController()
                    }
                )
            }
        }
    }

}
