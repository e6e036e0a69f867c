/*
 * Hosts a Compose screen for listing help requests inside a Conductor controller and routes the
 * screen's actions to navigation. onCreateView first injects dependencies, then obtains the view
 * model through a store owner bound to this controller, and finally builds the ComposeView.
 * onAttach later calls the view model's onInit, so onCreateView must have run before it. Screen
 * callbacks push the topic or chat controller, toggle the navigation bar modal around loading, or
 * pop this controller.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list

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
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic.MyRequestsTopicController
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat.MyRequestsChatController
import lt.telnolor.pildyk_main.base.BaseController

class MyRequestsController : BaseController() {

    /**
     * Holds this controller only through a WeakReference, which by itself does not keep the
     * controller reachable.
     */
    private val owner = ConductorViewModelStoreOwner(WeakReference(this))

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MyRequestsViewModel
    @Inject
    lateinit var viewModelFactory: MyRequestsViewModelFactory

    /**
     * Builds this screen's graph as a child of the HomeControllerComponent found for this
     * controller.
     */
    override fun createComponent(): Any {
        return findComponent(this, HomeControllerComponent::class.java).plusMyRequestsComponent()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Runs on every attach, not only the first, so onInit can be called repeatedly.
        viewModel.onInit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Must come before the next line, because that line reads the injected viewModelFactory.
        component<MyRequestsComponent>().inject(this)
        viewModel = ViewModelProvider(owner, viewModelFactory)[MyRequestsViewModel::class.java]
        return ComposeView(container.context).apply {
            // Keeps the composition, and the effect collector inside it, alive until the view
            // tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collects one-off side effects from the view model for the lifetime of the composition
                LaunchedEffect(Unit) {
                    viewModel.effect.collect { effect ->
                        when (effect) {
                            is SideEffect.DisplayError -> {
                                // Errors from effects are shown with the full-screen display type.
                                networkErrorHandler.showError(effect.throwable, ErrorDisplayType.SCREEN)
                            }
                        }
                    }
                }
                MyRequestsScreen(
                    state = viewModel.viewState.value,
                    onNewRequest = {
                        router.pushController(
                            RouterTransactions.createDefaultTransaction(MyRequestsTopicController()))
                    },
                    onSelectRequest = { id, title ->
                        val bundle = Bundle().apply {
                            // The request id and title travel to the chat controller only under
                            // these two string keys.
                            putString("selectedRequestIdKey", id)
                            putString("selectedRequestNameKey", title)
                        }
                        router.pushController(
                            RouterTransactions.createDefaultTransaction(MyRequestsChatController(bundle)))
                    },
                    onDisplayLoader = {
                        NavigationBarController.setModalVisible(true)
                    },
                    onHideLoader = {
                        NavigationBarController.setModalVisible(false)
                    },
                    onNavigateBack = {
                        router.popCurrentController()
                    }
                )
            }
        }
    }

    companion object {
        val TAG: String = MyRequestsController::class.java.simpleName
    }
}
