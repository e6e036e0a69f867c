/*
 * Shows the social identification step as a Compose screen and turns the view model's side effects
 * into navigation. The MSISDN identification data travels in the argument bundle built by
 * newInstance. createComponent reads it back to build the dependency component, which onCreateView
 * injects before fetching the view model. Effects are collected while the composition lives:
 * progress effects toggle the loader, and Success replaces the back stack with a result banner.
 */
package lt.telnolor.pildyk_main.controller.identification.social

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
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.base.OnboardingController
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import app.util.clearInsetsListener
import app.util.isImeVisible
import app.util.setInsetsListener
import app.util.RouterTransactions

class IdentificationSocialController(args: Bundle) : OnboardingController(args) {

    @Inject
    lateinit var viewModelFactory: IdentificationSocialViewModelFactory
    private lateinit var viewModel: IdentificationSocialViewModel

    /**
     * View models fetched through this owner are scoped to it rather than to the activity, and the
     * weak reference keeps the owner from holding the controller strongly.
     */
    private val owner: ConductorViewModelStoreOwner =
        ConductorViewModelStoreOwner(WeakReference(this))
    override fun createComponent(): Any {
        // Both !! calls throw when their input is missing, so the controller must be built through
        // newInstance and be attached to an activity when the component is created.
        val msisdnIdentificationData =
            args.getParcelable<MsisdnIdentificationData>(KEY_MSISDN_IDENTIFICATION_RESULT)!!

        return PildykApp.get(activity!!)
            .identificationSocialComponent(
                IdentificationSocialModule(msisdnIdentificationData)
            )
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Pads the content by the top and bottom insets, dropping focus while the keyboard is hidden
        view.setInsetsListener(
            { insets: Insets, v: View ->
                if (!v.isImeVisible) {
                    v.clearFocus()
                }
                v.setPadding(0, insets.top, 0, insets.bottom)
            },
            consume = false
        )
        networkErrorHandler.attachListener(this)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        val v = view
        // Acts only on exit transitions, removing the listener set in onAttach as the controller
        // leaves, while entering keeps it.
        if (!changeType.isEnter && v != null) {
            v.clearInsetsListener()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val context = container.context

        (component() as IdentificationSocialComponent).inject(this)

        viewModel =
            androidx.lifecycle.ViewModelProvider(owner, viewModelFactory).get(
                IdentificationSocialViewModel::class.java
            )

        return ComposeView(context).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Keyed on Unit, this starts once per composition and is cancelled when the
                // composition is disposed, which the strategy above ties to the view tree
                // lifecycle being destroyed.
                LaunchedEffect(key1 = Unit) {
                    observeEffects()
                }
                AppTheme {
                    Surface {
                        // Skip is routed to the view model, which answers with a Success effect,
                        // and back is handed to the router.
                        IdentificationSocialScreen(
                            viewModel.viewState.value,
                            {},
                            {},
                            { viewModel.onSkipClick() },
                            onBack = { router.handleBack() }
                        )
                    }
                }

            }
        }
    }

    internal suspend fun observeEffects() {
        // collectLatest cancels the handling of an earlier effect when a newer one arrives.
        viewModel.effect.collectLatest { effect ->
            when (effect) {
                ShowProgress -> showProgress()
                HideProgress -> hideProgress()
                is Success -> {
                    val image = R.drawable.ic_modal_success
                    // resources!! requires the controller to still be attached when Success
                    // arrives.
                    val title = resources!!.getString(R.string.identification_result_done_title)
                    val actionTitle = R.string.cmd_home
                    val styleType = ResultType.SUCCESS

                    val button = ResultModal.HomeCloseAction(actionTitle)
                    // The -1 id is passed as is. The close action leads home.
                    val bannerData = ResultModal(
                        id = -1,
                        title = title,
                        style = styleType,
                        closeAction = button,
                        imageResId = image
                    )
                    val resultScreen = ResultBannerController(bannerData)

                    // Keeps only the first screen and puts the result banner on top of it
                    router.setBackstack(
                        listOf(router.backstack[0], RouterTransactions.createDefaultTransaction(resultScreen)),
                        FadeChangeHandler()
                    )
                }
            }
        }
    }

    companion object {
        private const val KEY_MSISDN_IDENTIFICATION_RESULT = "msisdn_result"

        /**
         * Stores the data under the same key that createComponent reads back.
         */
        fun newInstance(
            msisdnIdentificationData: MsisdnIdentificationData,
        ) = IdentificationSocialController(
            bundleOf(
                KEY_MSISDN_IDENTIFICATION_RESULT to msisdnIdentificationData,
            )
        )
    }
}
