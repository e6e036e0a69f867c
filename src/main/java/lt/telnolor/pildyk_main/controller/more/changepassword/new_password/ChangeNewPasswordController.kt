/*
 * Shows a screen where the user enters a new password and repeats it, starting from the old
 * password passed in the controller's arguments. When the view is created, the controller injects
 * its factory and gets the view model through a store owner. It then hands the old password to the
 * view model and builds a Compose view. Input and focus events go from the screen to the view
 * model. A collector on the view model's effects either shows an error screen or pushes a success
 * banner.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import di.ActivityComponent
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.NavigationBarController
import app.util.RouterTransactions
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner

class ChangeNewPasswordController(args: Bundle) : BaseController(args) {

    @Inject
    lateinit var viewModelFactory: ChangeNewPasswordViewModelFactory

    private lateinit var viewModel: ChangeNewPasswordViewModel

    /**
     * The owner holds this controller only through a weak reference, and it is the store the view
     * model is taken from.
     */
    private val owner = ConductorViewModelStoreOwner(WeakReference(this@ChangeNewPasswordController))

    /**
     * Pushes a success result banner whose close action goes home, with its strings read through
     * the given context.
     */
    private fun displaySuccess(context: Context) {
        router.pushController(
            RouterTransactions.createDefaultTransaction(
                ResultBannerController(
                    ResultModal(
                        -1,
                        title = context.getString(R.string.password_updated),
                        message = context.getString(R.string.password_updated_message),
                        imageResId = R.drawable.done,
                        style = ResultType.SUCCESS,
                        closeAction = ResultModal.HomeCloseAction()
                    )
                )
            )
        )
    }

    /**
     * Derives this controller's component from the activity component; onCreateView reads it back
     * as ChangeNewPasswordComponent.
     */
    override fun createComponent(): Any {
        return findComponent(this, ActivityComponent::class.java).plusChangePasswordComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must run first, because viewModelFactory is lateinit and the next call reads
        // it.
        component<ChangeNewPasswordComponent>().inject(this)
        viewModel = ViewModelProvider(
            owner,
            viewModelFactory
        )[ChangeNewPasswordViewModel::class.java]

        // getString yields null when the key is absent, and onInit receives that null unchanged.
        val oldPassword =  args.getString(OLD_PASSWORD_KEY)

        viewModel.onInit(oldPassword)

        val context = container.context
        return ComposeView(context).apply {
            // Composition is disposed when the view tree's lifecycle is destroyed, which also
            // cancels the effect collector below.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Keyed on Unit, collection starts once and survives recomposition; collectLatest
                // cancels an unfinished handler when a newer effect arrives.
                LaunchedEffect(Unit) {
                    viewModel.effect.collectLatest { effect ->
                        when (effect) {
                            is SideEffect.DisplayError -> {
                                networkErrorHandler.showError(effect.throwable, ErrorDisplayType.SCREEN)
                            }
                            SideEffect.DisplaySuccess -> {
                                displaySuccess(this@apply.context)
                            }
                        }
                    }
                }
                // Every callback only forwards to the view model, NavigationBarController or the
                // router; back pops this controller.
                ChangeNewPasswordScreen(
                    state = viewModel.viewState.value,
                    onPasswordFieldFocusLost = { viewModel.onPasswordFieldFocusLost() },
                    onPasswordRepeatFieldFocusLost = { viewModel.onRepeatPasswordFieldFocusLost() },
                    onPasswordInputChanged = { viewModel.onPasswordInputChanged(it) },
                    onRepeatPasswordInputChanged = { viewModel.onRepeatPasswordInputChanged(it) },
                    onSubmit = { viewModel.onSubmitPassword() },
                    onDisplayLoader = { NavigationBarController.setModalVisible(true) },
                    onHideLoader = { NavigationBarController.setModalVisible(false) },
                    onNavigateBack = { router.popCurrentController() }
                )
            }
        }
    }

    companion object {
        /**
         * Callers must put the old password in the args Bundle under this key.
         */
        const val OLD_PASSWORD_KEY = "key_old_password"
    }
}
