/*
 * Presents the request topic list as Compose content inside a router-based controller and turns
 * view-model effects into navigation. When the view is created, the controller injects itself,
 * builds its view model, then composes a screen that collects effects to close the screen, open
 * the request form for a chosen topic, or show a full-screen error. The view state's loading flag
 * drives the modal navigation bar, and back presses go to the view model.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.NavigationBarController
import app.util.RouterTransactions
import java.lang.ref.WeakReference
import javax.inject.Inject
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form.MyRequestsFormController

class MyRequestsTopicController : BaseController() {
    @Inject
    lateinit var viewModelFactory: MyRequestsTopicViewModelFactory
    /**
     * Holds the controller weakly, so the view-model store owner does not keep it alive.
     */
    private val owner = ConductorViewModelStoreOwner(WeakReference(this))
    private lateinit var viewModel: MyRequestsTopicViewModel

    override fun createComponent(): Any =
        findComponent(this, HomeControllerComponent::class.java).plusMyRequestsTopicComponent()

    override fun handleBack(): Boolean {
        viewModel.onNavigateBack()
        // Back is always reported as consumed; leaving the screen is left to the view model.
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Must run before the view model is requested, since the lateinit factory is unset until
        // injected.
        component<MyRequestsTopicComponent>().inject(this)
        viewModel = ViewModelProvider(owner, viewModelFactory)[MyRequestsTopicViewModel::class.java]

        return ComposeView(container.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Keyed on Unit, so effects are collected once per composition and collection
                // stops when the composition leaves.
                LaunchedEffect(Unit) {
                    viewModel.effect.collect { effect ->
                        when (effect) {
                            SideEffect.CloseScreen -> {
                                router.popCurrentController()
                            }
                            is SideEffect.OpenForm -> {
                                // Topic id, name and full name reach the form through its
                                // constructor bundle under these keys.
                                val bundle = Bundle()
                                bundle.putString("selectedTopicIdKey", effect.topicId)
                                bundle.putString("selectedTopicNameKey", effect.topicName)
                                bundle.putString("selectedTopicFullNameKey", effect.fullName)
                                router.pushController(RouterTransactions.createDefaultTransaction(MyRequestsFormController(bundle)))
                            }
                            is SideEffect.DisplayError -> {
                                networkErrorHandler.showError(effect.throwable, ErrorDisplayType.SCREEN)
                            }
                        }
                    }
                }
                // Throws ClassCastException if the state is any other type.
                val viewData = viewModel.viewState.value as ViewData
                if (viewData.loading) {
                    NavigationBarController.setModalVisible(true)
                } else {
                    NavigationBarController.setModalVisible(false)
                }
                MyRequestsThemeScreen(
                    viewModel.viewState.value as ViewData,
                    { viewModel.onTopicClicked(it) },
                    { viewModel.onNavigateBack() },
                )
            }
        }
    }
}
