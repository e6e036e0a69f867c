/*
 * Shows the message history of one help request as a Compose screen hosted in a controller.
 * onCreateView injects dependencies, gets the view model through the controller's own store owner
 * and builds the ComposeView. onAttach then calls onInit with the request id and title read from
 * the args bundle. The code relies on onCreateView running before onAttach, because viewModel is
 * lateinit and is read in both. The navigation bar's modal flag is set on attach and cleared on
 * detach.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat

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
import app.util.setInsetsListener
import app.util.RouterTransactions
import java.lang.ref.WeakReference
import javax.inject.Inject
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic.MyRequestsTopicController
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.util.FileUtils

class MyRequestsChatController(args: Bundle) : BaseController(args) {

    @Inject
    lateinit var viewModelFactory: MyRequestsChatViewModelFactory

    private lateinit var viewModel: MyRequestsChatViewModel
    /**
     * The controller is passed in a WeakReference, so this owner does not itself keep the
     * controller strongly reachable.
     */
    private val owner = ConductorViewModelStoreOwner(WeakReference(this))

    /**
     * The !! throws at construction if the key is missing, so callers must put both the title and
     * the id into the bundle.
     */
    private val selectedRequestTitle: String = args.getString(SELECTED_REQUEST_TITLE)!!
    private val selectedRequestId: String = args.getString(SELECTED_REQUEST_ID)!!

    override fun createComponent(): Any =
        findComponent(this, HomeControllerComponent::class.java).plusMyRequestsChatComponent()

    override fun onAttach(view: View) {
        super.onAttach(view)
        // This runs on every attach, so returning from a pushed controller calls onInit again with
        // the same id and title.
        viewModel.onInit(selectedRequestId, selectedRequestTitle)
        NavigationBarController.setModalVisible(true)
        // Keep the content above the bottom system inset
        view.setInsetsListener({ insets, v ->
            v.setPadding(0, 0, 0, insets.bottom)
        }, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as MyRequestsChatComponent).inject(this)
        viewModel =
            ViewModelProvider(owner, viewModelFactory).get(MyRequestsChatViewModel::class.java)
        return ComposeView(container.context).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not as soon
            // as the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The keyed Unit effect starts collecting once when the content enters composition
                // and stops when it leaves. Only DisplayError is handled, as a full-screen error,
                // and every other effect is ignored.
                LaunchedEffect(Unit) {
                    viewModel.effect.collect { effect ->
                        when (effect) {
                            is ViewSideEffect.DisplayError -> networkErrorHandler.showError(
                                effect.throwable, ErrorDisplayType.SCREEN
                            )

                            else -> Unit
                        }
                    }
                }
                // A file click opens the attachment from its content, name and content type. A
                // new-request click pushes the topic controller on top, and back pops this
                // controller.
                MyRequestsChatScreen(
                    state = viewModel.viewState.value,
                    onFileClick = { file ->
                        FileUtils.openFile(file.content, file.fileName, file.contentType, context)
                    },
                    onNewRequestClick = {
                        router.pushController(
                            RouterTransactions.createDefaultTransaction(
                                MyRequestsTopicController()
                            )
                        )
                    },
                    onNavigateBack = { router.popCurrentController() }
                )
            }
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // This reverses the flag set in onAttach, so the modal state does not outlive this screen.
        NavigationBarController.setModalVisible(false)
    }

    companion object {
        const val SELECTED_REQUEST_TITLE = "selectedRequestNameKey"
        const val SELECTED_REQUEST_ID = "selectedRequestIdKey"
    }
}
