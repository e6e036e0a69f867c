/*
 * Collects a person's name, surname and personal ID in a Compose form and reacts to one-off
 * effects from its view model. createComponent builds a dependency component from the MSISDN
 * identification data and payment provider string stored in the arguments. onCreateView then
 * injects the view model factory, gets the view model through a store owner tied to this
 * controller, and hosts the Compose screen. Field edits and button taps are forwarded to the view
 * model, while its effect flow drives the progress indicator, a push to web identification, or a
 * jump to the success screen. The web screen reports failures back through onIdentificationError,
 * because this controller is set as its target.
 */
package lt.telnolor.pildyk_main.controller.identification.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultModal.NavigateToController
import lt.telnolor.pildyk_main.banners.result.ResultModal.PopToRootAction
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.base.OnboardingController
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.controller.identification.PersonDetailsData
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationController
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebController
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebResultListener
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import app.util.clearInsetsListener
import app.util.isImeVisible
import app.util.setInsetsListener
import app.util.KeyboardUtils
import app.util.RouterTransactions

class PersonDetailsController(args: Bundle) : OnboardingController(args),
    IdentificationWebResultListener {

    companion object {

        private const val KEY_MSISDN_IDENTIFICATION_RESULT = "msisdn_result"
        private const val KEY_PAYMENT_PROVIDER = "payment_provider"

        /**
         * Packs both values into the argument bundle under the keys that createComponent reads
         * back with non-null assertions, so a controller built any other way without both keys
         * crashes when its component is created.
         */
        fun newInstance(
            msisdnIdentificationData: MsisdnIdentificationData,
            paymentProviderSchema: String,
        ): PersonDetailsController {
            val args = bundleOf(
                KEY_MSISDN_IDENTIFICATION_RESULT to msisdnIdentificationData,
                KEY_PAYMENT_PROVIDER to paymentProviderSchema,
            )
            return PersonDetailsController(args)
        }
    }

    @Inject
    lateinit var viewModelFactory: PersonDetailsViewModelFactory

    private lateinit var viewModel: PersonDetailsViewModel

    /**
     * The store owner sees this controller only through a weak reference, and the view model
     * obtained in onCreateView lives in that owner's store.
     */
    private val owner = ConductorViewModelStoreOwner(WeakReference(this))

    override fun createComponent(): Any {
        // Requires the controller to be attached to an activity, otherwise the non-null assertion
        // throws.
        val appComponent = (PildykApp.get(activity!!))
        val msisdnIdentificationData =
            args.getParcelable<MsisdnIdentificationData>(KEY_MSISDN_IDENTIFICATION_RESULT)!!
        val paymentProviderSchema = args.getString(KEY_PAYMENT_PROVIDER)!!

        val personDataIdentificationModule =
            PersonDetailsModule(
                msisdnIdentificationData,
                paymentProviderSchema
            )

        return appComponent.personDetailsComponent(personDataIdentificationModule)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Pads the view by the top and bottom insets. When the keyboard is not visible, focus is
        // cleared so a text field does not stay focused after the keyboard is dismissed. With
        // consume set to false, child views still receive the insets.
        view.setInsetsListener(
            listener = { insets, v ->
                if (!v.isImeVisible) {
                    v.clearFocus()
                }
                v.setPadding(0, insets.top, 0, insets.bottom)
            },
            consume = false
        )
        // Registers this controller with the network error handler each time it is attached.
        networkErrorHandler.attachListener(this)
    }

    override fun onChangeStarted(
        changeHandler: ControllerChangeHandler,
        changeType: ControllerChangeType,
    ) {
        super.onChangeStarted(changeHandler, changeType)
        view?.let {
            // The insets listener is removed only on exit transitions, such as pushing the web
            // screen or going back, so entering keeps it active until the next onAttach sets it
            // again.
            if (!changeType.isEnter) {
                it.clearInsetsListener()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must run before the ViewModelProvider call, because viewModelFactory is
        // lateinit and reading it earlier throws.
        val identificationComponent: PersonDetailsComponent = component()
        identificationComponent.inject(this)
        viewModel = ViewModelProvider(
            owner = owner,
            factory = viewModelFactory,
        ).get(PersonDetailsViewModel::class.java)

        return ComposeView(container.context).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which also
            // cancels the effect collection started below.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The Unit key starts collection once per composition and does not restart it on
                // recomposition.
                LaunchedEffect(key1 = Unit) {
                    observeEffects()
                }

                val focusManager = LocalFocusManager.current
                AppTheme {
                    Surface {
                        // onNext clears focus and hides the keyboard before validating, so the
                        // keyboard does not stay over the progress indicator or the next screen.
                        PersonDetailsScreen(
                            viewData = viewModel.viewState.value,
                            onNameChanged = {
                                viewModel.onNameChanged(it)
                            },
                            onSurnameChanged = {
                                viewModel.onSurnameChanged(it)
                            },
                            onPersonIdChanged = {
                                viewModel.onPersonIdChanged(it)
                            },
                            onNext = {
                                focusManager.clearFocus()
                                KeyboardUtils.hideKeyboard(activity)
                                viewModel.onNextClick()
                            },
                            onBack = { router.handleBack() }
                        )
                    }
                }
            }
        }
    }

    /**
     * Called by IdentificationWebController through its target link and passes the validation
     * result straight to the view model.
     */
    override fun onIdentificationError(personDataValidationDomainModel: PersonDataValidationDomainModel) {
        viewModel.onIdentificationError(personDataValidationDomainModel)
    }

    private suspend fun observeEffects() {
        // collectLatest cancels handling of an older effect when a newer one arrives, but none of
        // these branches suspend, so each one runs to completion.
        viewModel.effect.collectLatest { effect ->
            when (effect) {
                HideProgress -> hideProgress()
                is PersonVerificationSuccess -> {}
                ShowProgress -> showProgress()
                is NavigateToWebViewIdentification -> {
                    val result = effect.result
                    val msisdnIdentificationData =
                        effect.msisdnIdentificationData
                    // Reads the current form state, which must be a ViewData or the cast throws.
                    // Trimming sends " Jonas " as "Jonas" to the web screen.
                    val name = (viewModel.viewState.value as ViewData).name
                        .trim()
                    val surname = (viewModel.viewState.value as ViewData).surname
                        .trim()
                    val personId = (viewModel.viewState.value as ViewData).personId
                        .trim()
                    val controller = IdentificationWebController.newInstance(
                        result,
                        msisdnIdentificationData,
                        PersonDetailsData(name, surname, personId)
                    )
                    // Linking this controller as the target lets the web screen call back
                    // onIdentificationError on it.
                    controller.setTargetController(this)
                    router.pushController(
                        RouterTransactions.createDefaultTransaction(
                            controller
                        )
                    )
                }

                is SuccessfulValidation -> {
                    // The modal offers a button that navigates with the tag
                    // "RegistrationController" and the MSISDN data, plus a close action that pops
                    // to the root. The backstack is rebuilt from its first entry, so a stack of
                    // root, a middle screen and this screen becomes root followed by the success
                    // screen. getBackstack()[0] throws if the stack is empty.
                    val successfulRegistrationController =
                        ResultModal(
                            -1,
                            resources!!.getString(R.string.other_registration_done).uppercase(),
                            resources!!.getString(R.string.other_registration_verified_msisdn_text),
                            "",
                            "",
                            R.drawable.ic_success,
                            null,
                            ResultType.SUCCESS,
                            action = NavigateToController(
                                actionButtonText = resources!!.getString(R.string.other_registration_verified_msisdn_button),
                                tag = "RegistrationController",
                                data = effect.msisdnIdentificationData
                            ),
                            closeAction = PopToRootAction(R.string.other_registration_payment_methods_close_text),
                        )
                    // Keep only the root screen below the success screen
                    router.setBackstack(
                        listOf(
                            router.getBackstack()[0],
                            RouterTransactions.createDefaultTransaction(
                                SuccessfulRegistrationController.newInstance(
                                    successfulRegistrationController,
                                    effect.msisdnIdentificationData,
                                    IdentificationFlowType.FULL_REGISTRATION
                                )
                            )
                        ), HorizontalChangeHandler()
                    )
                }
            }
        }
    }
}
