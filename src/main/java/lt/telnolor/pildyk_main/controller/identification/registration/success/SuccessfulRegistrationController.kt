/*
 * Shows a successful-registration result banner, passes its action button press to a view model
 * and reacts to the side effects the view model emits. The bundle supplies the identification data
 * and flow type that build the dependency component. onCreateView injects the factory and gets the
 * view model before the base view is built. While attached, effects are collected: progress is
 * shown or hidden, navigation swaps this screen for the registration screen, and errors reset the
 * backstack to its first screen plus an error banner.
 */
package lt.telnolor.pildyk_main.controller.identification.registration.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.util.RouterTransactions
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationController

class SuccessfulRegistrationController(args: Bundle) : ResultBannerController(args) {

  private lateinit var viewModel: SuccessfulRegistrationViewModel
  @Inject lateinit var viewModelFactory: SuccessfulRegistrationViewModelFactory
  /**
   * Collection started in onAttach, kept so that onDetach can cancel it; it is null while
   * detached.
   */
  private var effectJob: Job? = null

  private val owner = ConductorViewModelStoreOwner(WeakReference(this))
  /**
   * Both values must be in args under the keys that newInstance writes; if either is missing, !!
   * throws during construction.
   */
  private val msisdnIdentificationData = args.getParcelable<MsisdnIdentificationData>("MsisdnIdentificationDataKey")!!
  private val identificationFlowType = args.getParcelable<IdentificationFlowType>("identificationFlowType")!!

  private fun showError(message: String) {
    // The banner offers no action, only a plain close; the backstack rewrite below reads index 0,
    // so the backstack must not be empty.
    val error = ResultModal(
      id = -1,
      title = resources!!.getString(R.string.error),
      message = message,
      imageResId = R.drawable.vector_state_error,
      style = ResultType.ERROR,
      action = ResultModal.NoAction,
      closeAction = ResultModal.PlainCloseAction
    )

    // Keep the first screen of the backstack and put the error banner on top of it
    router.setBackstack(
      listOf(
        router.backstack[0],
        RouterTransactions.createDefaultTransaction(ResultBannerController(modal = error))
      ),
      FadeChangeHandler()
    )
  }

  /**
   * Needs an attached activity; the module gets the identification values read from args.
   */
  override fun createComponent() = PildykApp.get(activity!!)
    .successfulRegistrationComponent(SuccessfulRegistrationModule(msisdnIdentificationData, identificationFlowType))

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
    (component() as SuccessfulRegistrationComponent).inject(this)
    viewModel = ViewModelProvider(owner, viewModelFactory)[SuccessfulRegistrationViewModel::class.java]
    return super.onCreateView(inflater, container)
  }

  override fun onAttach(view: View) {
    super.onAttach(view)

    // collectLatest cancels handling of a previous effect when a new one arrives. Collection is
    // cancelled on detach.
    effectJob = lifecycleScope.launch {
      viewModel.effect.collectLatest { effect ->
        when (effect) {
          ShowProgress -> showProgress()
          HideProgress -> hideProgress()
          is NavigateToAccountCreation -> {
            // Replaces this success screen rather than pushing on top of it, so going back does
            // not return here.
            router.replaceTopController(
              RouterTransactions.createDefaultTransaction(
                RegistrationController.newInstance(effect.msisdnIdentificationData)
              )
            )
          }
          is ShowError -> showError(effect.message)
        }
      }
    }

    actionButton.setOnClickListener { viewModel.onActionClicked() }
  }

  override fun onDetach(view: View) {
    super.onDetach(view)
    // Stops handling effects while detached; the next onAttach starts a fresh job.
    effectJob?.cancel()
    effectJob = null
  }

  companion object {
    fun newInstance(
      modal: ResultModal,
      msisdnIdentificationData: MsisdnIdentificationData,
      identificationFlowType: IdentificationFlowType
    ): SuccessfulRegistrationController {
      // The identification keys must match the strings the constructor reads, or construction
      // fails.
      return SuccessfulRegistrationController(
        bundleOf(
          "modal" to modal,
          "MsisdnIdentificationDataKey" to msisdnIdentificationData,
          "identificationFlowType" to identificationFlowType
        )
      )
    }
  }
}
