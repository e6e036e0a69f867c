/*
 * Runs a screen that polls the progress of one identification workflow run and sends the user to a
 * result screen. Constructor arguments supply the run id and MSISDN data. onCreateView injects
 * dependencies and creates the view model, so it must run before onAttach uses it. onAttach starts
 * the view model, ties polling to resume and pause, and collects effects: a failure swaps this
 * screen for an error banner, and a success rebuilds the back stack as root plus a
 * registration-success screen. onDetach removes the observer and stops collection.
 */
package lt.telnolor.pildyk_main.controller.identification.polling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bluelinelabs.conductor.changehandler.FadeChangeHandler

import java.lang.ref.WeakReference
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import app.util.RouterTransactions

import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationController

class DataCheckingController(args: Bundle) : ResultBannerController(args) {

    @Inject
    lateinit var viewModelFactory: DataCheckingViewModelFactory

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var viewModel: DataCheckingViewModel
    private lateinit var lifecycleEventObserver: LifecycleEventObserver
    private var effectJob: Job? = null
    /**
     * Created once per controller instance, so the view model obtained through it belongs to this
     * controller.
     */
    private val owner = ConductorViewModelStoreOwner(WeakReference(this))

    /**
     * Both arguments are required: a missing key makes the !! throw while the controller is being
     * constructed.
     */
    private val workflowRunId = args.getString(WORKFLOW_RUN_ID)!!
    private val msisdnIdentificationData = args.getParcelable<MsisdnIdentificationData>(MSISDN_IDENTIFICATION_DATA)!!

    override fun createComponent(): Any {
        return PildykApp.get(activity!!)
                .dataCheckingComponent()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // This runs on every attach, so a screen attached again calls onInit again with the same
        // arguments.
        viewModel.onInit(
                workflowRunId = workflowRunId,
                msisdnIdentificationData = msisdnIdentificationData
        )

        // Poll only between ON_RESUME and ON_PAUSE
        lifecycleEventObserver = LifecycleEventObserver { _, event ->
            when (event) {
                // Polling starts on ON_RESUME and stops on ON_PAUSE, so it is stopped while
                // the screen is paused but still visible.
                Lifecycle.Event.ON_RESUME -> viewModel.startPolling()
                Lifecycle.Event.ON_PAUSE -> viewModel.stopPolling()
                else -> Unit
            }
        }

        // Each attach registers a new observer; onDetach removes it, so observers do not pile up
        // across attach cycles.
        lifecycle.addObserver(lifecycleEventObserver)

        // The job is stored so that onDetach can cancel it; otherwise a later attach would add a
        // second collector and each effect would be handled twice.
        effectJob = lifecycleScope.launch {

            // Collection runs in lifecycleScope and is cancelled on detach.
            viewModel.effect.collect { effect ->
                when (effect) {
                    // The success branch ignores the effect's contents and passes on the MSISDN
                    // data from this controller's arguments.
                    ShowFailure -> showException()
                    is ShowSuccess -> onIxsafenSuccess(msisdnIdentificationData)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as DataCheckingComponent).inject(this)
        viewModel = ViewModelProvider(owner, viewModelFactory)[DataCheckingViewModel::class.java]
        return super.onCreateView(inflater, container)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // The guard prevents an UninitializedPropertyAccessException if detach happens before any
        // observer was assigned.
        if (::lifecycleEventObserver.isInitialized) {
            lifecycle.removeObserver(lifecycleEventObserver)
        }
        effectJob?.cancel()
        effectJob = null
    }

    /**
     * Builds a success modal whose close action pops to the root, while its main action opens the
     * controller tagged "RegistrationController" with the same MSISDN data.
     */
    private fun onIxsafenSuccess(msisdnIdentificationData: MsisdnIdentificationData) {
        val modal = ResultModal(
                -1,
                title = resources!!.getString(R.string.result_approved_title).uppercase(Locale.ROOT),
                message = resources!!.getString(R.string.result_approved_message),
                transferredAmount = "",
                imageUrl = "",
                imageResId = R.drawable.ic_modal_approved,
                resultCampaign = null,
                style = ResultType.SUCCESS,
                closeAction = ResultModal.PopToRootAction(R.string.result_approved_right_button_title),
                action = ResultModal.NavigateToController(
                        actionButtonText = resources!!.getString(R.string.result_continue_left_button_title),
                        tag = "RegistrationController",
                        data = msisdnIdentificationData
                )
        )

        // The new stack has exactly two entries: the current root and the success screen. Every
        // screen in between, this one included, is dropped, and the change fades. An empty back
        // stack makes backstack[0] throw.
        router.setBackstack(
                listOf(
                        router.backstack[0],
                        RouterTransactions.createDefaultTransaction(SuccessfulRegistrationController.newInstance(
                                modal,
                                msisdnIdentificationData,
                                IdentificationFlowType.FULL_REGISTRATION
                        ))
                ),
                FadeChangeHandler()
        )
    }

    private fun showException() {
        val arguments = Bundle()
        val resultModal = ResultModal(
                title = resources!!.getString(R.string.default_loading_error_modal_title),
                message = resources!!.getString(R.string.result_failure_message),
                action = ResultModal.NoAction,
                closeAction = ResultModal.BackCloseAction(R.string.result_try_again),
                style = ResultType.ERROR,
                imageResId = R.drawable.ic_error_identification_data_capture
        )
        arguments.putParcelable("modal", resultModal)
        // Only the top controller, this one, is replaced, so screens below it stay on the stack
        // beneath the error banner.
        router.replaceTopController(RouterTransactions.createDefaultTransaction(ResultBannerController(arguments)))
    }

    /**
     * Callers must put the run id and the parcelable MSISDN data under these keys, or the
     * constructor throws.
     */
    companion object {
        internal const val WORKFLOW_RUN_ID = "workflowRunIdKey"
        internal const val MSISDN_IDENTIFICATION_DATA = "MsisdnIdentificationDataKey"
    }
}
