/*
 * Shows a Compose screen where the user picks an identification method and provider, and turns the
 * view model's one-off effects into progress display, navigation or a launch of the Ixsafen
 * capture workflow. The Dagger component is built from the msisdn and workflow run id in the
 * arguments and injected in onCreateView, which also gets the view model and creates the Ixsafen
 * client, so effect handling and onActivityResult depend on the view having been created. Effects
 * are collected inside the composition. The Ixsafen activity result either reports success to the
 * view model or pushes an error banner.
 */
package lt.telnolor.pildyk_main.controller.identification.method

import logging.Logger
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.util.clearInsetsListener
import app.util.setInsetsListener
import app.util.RouterTransactions
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.IxsafenTheme
import com.ixsafen.workflow.IxsafenWorkflow
import com.ixsafen.workflow.WorkflowConfig
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.base.OnboardingController
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsController
import lt.telnolor.pildyk_main.controller.identification.polling.DataCheckingController
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebController
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme

class IdentificationMethodController(args: Bundle) : OnboardingController(args) {
    private lateinit var viewModel: IdentificationMethodViewModel

    @Inject
    lateinit var viewModelFactory: IdentificationMethodViewModelFactory

    /**
     * The view model is looked up through this owner in onCreateView; the owner holds the
     * controller only through a weak reference.
     */
    private val owner = ConductorViewModelStoreOwner(WeakReference(this))
    private lateinit var client: IxsafenWorkflow

    /**
     * Both arguments are read with !!, so a controller whose bundle lacks "msisdn" or "result"
     * throws here. newInstance always sets both. The "result" value is the workflow run id.
     */
    override fun createComponent(): Any {
        val currentActivity = activity!!
        val msisdn = args.getString(KEY_MSISDN)!!
        val workflowRunId = args.getString(KEY_RESULT)!!

        val msisdnIdentificationData = MsisdnIdentificationData(
            msisdn,
            workflowRunId
        )

        return PildykApp.get(currentActivity).identificationMethodComponent(
            IdentificationMethodModule(msisdnIdentificationData)
        )
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Pads the top and bottom by the system insets so the Compose content stays clear of the
        // status and navigation bars.
        view.setInsetsListener({ insets, view -> view.setPadding(0, insets.top, 0, insets.bottom) }, true)
        // Registers this controller with the base class's network error handler each time the view
        // is attached.
        networkErrorHandler.attachListener(this)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        val view = view ?: return
        // The listener is cleared only on exit transitions, so the padding set in onAttach stays
        // while this controller is entering.
        if (!changeType.isEnter) view.clearInsetsListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Ixsafen result is routed through the client made in onCreateView, so this relies on
        // the view having been created first; the lateinit client would throw otherwise.
        client.handleActivityResult(resultCode, data, object : IxsafenWorkflow.ResultListener {
            // Only a completed capture reaches the view model. An exit is just logged, so the user
            // stays on this screen.
            override fun onUserCompleted() { viewModel.onIxsafenSuccess() }
            override fun onUserExited(exitCode: ExitCode) =
                Logger.log("user exited Ixsafen with exit code: $exitCode")

            override fun onException(exception: IxsafenWorkflow.WorkflowException) {
                // Any workflow exception replaces the flow with the error banner built in
                // showException.
                showException()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as IdentificationMethodComponent).inject(this)
        viewModel = ViewModelProvider(owner, viewModelFactory)
            .get(IdentificationMethodViewModel::class.java)

        val applicationContext = activity!!.applicationContext
        // A new client is created on every view creation, using the application context rather
        // than the activity.
        client = IxsafenWorkflow.create(applicationContext)

        return ComposeView(container.context).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which also
            // cancels the LaunchedEffect that collects effects.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A Unit key starts the collection once per composition, so recomposition does not
                // start a second collector.
                LaunchedEffect(Unit) {
                    observeEffects()
                }

                AppTheme {
                    Surface {
                        IdentificationMethodScreen(
                            viewData = viewModel.viewState.value,
                            onMethodSelected = { method, identificationProvider ->
                                viewModel.onMethodSelected(method, identificationProvider)
                            },
                            onProviderSelected = {
                                viewModel.onBankSelected(it)
                            },
                            onNext = { viewModel.oNextClick() },
                            onBack = { router.handleBack() }
                        )
                    }
                }
            }
        }
    }

    /**
     * Suspends for as long as the collection runs and handles effects one at a time, in the order
     * they are emitted. Each navigation effect pushes a controller with the default transaction.
     */
    private suspend fun observeEffects() {
        viewModel.effect.collect { effect ->
            when (effect) {
                ShowProgress -> showProgress()
                is LaunchIxsafen -> {
                    initIxsafen(effect.workflowId, effect.sdkToken, effect.locale)
                }

                HideProgress -> hideProgress()
                is NavigateToWebViewIdentification -> {
                    // The third argument of newInstance is always passed as null from this screen.
                    router.pushController(
                        RouterTransactions.createDefaultTransaction(
                                IdentificationWebController.newInstance(
                                    effect.result,
                                    effect.msisdnIdentificationData,
                                    null
                                )
                            )
                    )
                }

                is ShowDataCheckingScreen -> showDataChecking(effect.msisdnIdentificationData)
                is NavigateToPersonDetails -> {
                    // Only the selected provider's schema is passed on, together with the
                    // identification data.
                    router.pushController(
                        RouterTransactions.createDefaultTransaction(
                                PersonDetailsController.newInstance(
                                    effect.msisdnIdentificationData,
                                    effect.provider.schema
                                )
                            )
                    )
                }
            }
        }
    }

    /**
     * Builds the bundle that DataCheckingController receives, with the keys "modal",
     * "MsisdnIdentificationDataKey" and "workflowRunIdKey". These literal strings have to match
     * what that controller reads.
     */
    private fun showDataChecking(msisdnIdentificationData: MsisdnIdentificationData) {
        val bundle = Bundle()

        val modal = ResultModal(
            title = resources!!.getString(R.string.data_check_inprogress_header),
            message = resources!!.getString(R.string.data_check_in_progress_paragraph),
            imageResId = Int.MIN_VALUE,
            style = ResultType.SUCCESS,
            action = ResultModal.NoAction,
            closeAction = ResultModal.PlainCloseAction,
        )
        bundle.putParcelable("modal", modal)
        bundle.putParcelable(
            "MsisdnIdentificationDataKey",
            msisdnIdentificationData
        )

        // The run id is read from the current view state when the effect arrives, not taken from
        // the effect itself.
        val result = viewModel.viewState.value.workFlowRunId
        bundle.putString("workflowRunIdKey", result)
        router.pushController(RouterTransactions.createDefaultTransaction(DataCheckingController(bundle)))
    }

    private fun initIxsafen(workflowId: String, sdkToken: String, locale: Locale) {
        // The token and workflow id come from the LaunchIxsafen effect; AUTOMATIC lets the Ixsafen
        // screens follow the system light or dark setting.
        val config = WorkflowConfig.Builder(
            sdkToken,
            workflowId
        ).withTheme(IxsafenTheme.AUTOMATIC)
            .withLocale(locale)
            .build()
        // REQUEST_CODE is not compared in onActivityResult, so any activity result that reaches
        // this controller is handed to the Ixsafen client.
        startActivityForResult(
            client.createIntent(config),
            REQUEST_CODE
        )

    }

    /**
     * Pushes an error banner whose close action goes back and is labelled with the cancel string.
     * It carries no extra data beyond the modal.
     */
    private fun showException() {
        val bundle = Bundle()
        val modal = ResultModal(
            title = resources!!.getString(R.string.onago_data_capture_failed_msg_headline),
            message = resources!!.getString(R.string.onago_data_capture_failed_msg),
            imageResId = R.drawable.ic_ros_dialog,
            style = ResultType.ERROR,
            action = ResultModal.NoAction,
            closeAction = ResultModal.BackCloseAction(R.string.phone_agent_cancel_button)
        )
        bundle.putParcelable("modal", modal)
        router.pushController(RouterTransactions.createDefaultTransaction(ResultBannerController(bundle)))
    }

    companion object {
        private const val REQUEST_CODE = 5
        private const val KEY_MSISDN = "msisdn"
        private const val KEY_RESULT = "result"

        fun newInstance(
            result: String,
            msisdn: String
        ): IdentificationMethodController {
            // The literal keys "result" and "msisdn" must stay equal to KEY_RESULT and KEY_MSISDN.
            // If they differ, the !! reads in createComponent throw.
            val args = bundleOf("result" to result, "msisdn" to msisdn)
            return IdentificationMethodController(args)
        }
    }

}
