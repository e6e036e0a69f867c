/*
 * Runs the first step of a password change: a Compose screen inside a Conductor controller that
 * takes the current password and passes it on to the next step. onCreateView injects dependencies,
 * gets the view model through a store owner tied to this controller, and returns a ComposeView.
 * That view draws the screen from the view model's state and collects one-off effects. A navigate
 * effect pushes the new-password controller with the entered value in its arguments. An error
 * effect is shown full screen through networkErrorHandler.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.old_password

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.NavigationBarController
import app.util.RouterTransactions
import di.ActivityComponent
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.more.changepassword.new_password.ChangeNewPasswordController

class ChangeOldPasswordController : BaseController() {

    @Inject
    lateinit var viewModelFactory: ChangeOldPasswordViewModelFactory
    /**
     * Set in onCreateView, after injection, because the factory it needs is the injected field
     * above.
     */
    private lateinit var viewModel: ChangeOldPasswordViewModel

    // Provide ViewModelStoreOwner for this controller
    private val owner = ConductorViewModelStoreOwner(WeakReference(this))

    /**
     * Builds the subcomponent from the enclosing ActivityComponent; onCreateView casts component()
     * back to ChangeOldPasswordComponent to inject.
     */
    override fun createComponent(): Any {
        return findComponent(
            this,
            ActivityComponent::class.java,
        ).changeOldPasswordComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): View {
        // Inject dependencies
        (component() as ChangeOldPasswordComponent).inject(this)

        // ViewModelProvider.get returns the instance already stored in owner's store when one
        // exists, so the view model is not rebuilt each time the view is created.
        viewModel = ViewModelProvider(
            owner,
            viewModelFactory,
        ).get(ChangeOldPasswordViewModel::class.java)

        return ComposeView(container.context)
            .apply {
                // Disposing with the view tree's lifecycle also cancels the effect collector
                // started below.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    // The Unit key starts the collector once per composition, not again on each
                    // recomposition; collectLatest drops unfinished handling when a newer effect
                    // arrives.
                    LaunchedEffect(Unit) {
                        viewModel.effect.collectLatest { effect ->
                            when (effect) {
                                SideEffect.NavigateToNewPassword -> {
                                    // The field value is trimmed at navigation time, so "  abc "
                                    // is sent as "abc" under key_old_password.
                                    router.pushController(
                                        RouterTransactions.createDefaultTransaction(
                                            ChangeNewPasswordController(
                                                bundleOf(
                                                    "key_old_password" to (
                                                        viewModel.viewState.value as ViewData
                                                    ).fieldValue.trim(),
                                                ),
                                            ),
                                        ),
                                    )
                                }

                                is SideEffect.DisplayError -> {
                                    networkErrorHandler.showError(
                                        effect.throwable,
                                        ErrorDisplayType.SCREEN,
                                    )
                                }
                            }
                        }
                    }
                    // Callbacks, in order: submit, text change, show and hide the modal navigation
                    // bar, and back.
                    ChangeOldPasswordScreen(
                        (
                            viewModel.viewState.value as
                                ViewData
                            ),
                        { viewModel.onNext() },
                        { viewModel.onInputChanged(it) },
                        { NavigationBarController.setModalVisible(true) },
                        { NavigationBarController.setModalVisible(false) },
                        { router.handleBack() },
                    )
                }
            }
    }
}
