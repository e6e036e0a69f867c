/*
 * Shows a Compose registration screen inside a Conductor controller, built from
 * MsisdnIdentificationData passed through its argument bundle. createComponent builds the
 * dependency component from that data, and onCreateView injects the factory, gets the view model
 * and renders its view state. Password edits and the next click are forwarded to the view model. A
 * launched effect collects the view model's side effects, toggling progress and, on success,
 * replacing the backstack with the root controller plus a result banner.
 */
package lt.telnolor.pildyk_main.controller.identification.registration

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
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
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
import app.util.setInsetsListener
import app.util.KeyboardUtils
import app.util.RouterTransactions

class RegistrationController(args: Bundle) : OnboardingController(args) {

  @Inject
  lateinit var viewModelFactory: RegistrationViewModelFactory
  private lateinit var viewModel: RegistrationViewModel
  /**
   * View models obtained in onCreateView are stored through this owner, which refers to this
   * controller only weakly.
   */
  private val owner = ConductorViewModelStoreOwner(WeakReference(this))

  /**
   * Reads the data stored by newInstance; if the key is missing, the !! throws and no component
   * can be built.
   */
  override fun createComponent(): Any {
    return PildykApp.get(activity!!)
      .registrationComponent(RegistrationModule(args.getParcelable(KEY_MSISDN_IDENTIFICATION_RESULT)!!))
  }

  @Suppress("unused")
  override fun onAttach(view: View) {
    super.onAttach(view)

    view.setInsetsListener({ insets, view ->
      if (!view.hasFocus()) {
        view.clearFocus()
      }
      // Top and bottom system insets become padding; consume = false leaves the insets available
      // to other listeners.
      view.setPadding(0, insets.top, 0, insets.bottom)
    }, consume = false)

    // Hooks this controller into the network error handler on every attach.
    networkErrorHandler.attachListener(this)
  }

  @Suppress("unused")
  override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
    super.onChangeStarted(changeHandler, changeType)

    // The keyboard is hidden only on exit transitions, so entering this screen leaves it
    // untouched.
    view
      ?.takeIf { !changeType.isEnter }
      ?.let { KeyboardUtils.hideKeyboard(it) }
  }

  /**
   * Injection must run first, because the factory it fills is used on the next statement.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
    (component() as RegistrationComponent).inject(this)

    viewModel = ViewModelProvider(owner = owner, factory = viewModelFactory)[RegistrationViewModel::class.java]

    return ComposeView(container.context).apply {
      // The composition is disposed when the view leaves the window, which also cancels the effect
      // collection started below.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
      setContent {
        // Keyed on Unit, so collection starts once per composition rather than on every
        // recomposition.
        LaunchedEffect(Unit) {
          observeEffects()
        }
        val focusManager = LocalFocusManager.current

        AppTheme {
          Surface {
            RegistrationScreen(
              viewData = viewModel.viewState.value as ViewData,
              onPasswordChanged = { viewModel.onPasswordChanged(it) },
              onRepeatPasswordChanged = { viewModel.onRepeatPasswordChanged(it) }
            ) {
              // Focus is cleared and the keyboard hidden before submitting, so the screen is not
              // obscured while progress or the result is shown.
              focusManager.clearFocus()
              KeyboardUtils.hideKeyboard(activity)
              viewModel.onNextClick()
            }
          }
        }
      }
    }
  }

  private suspend fun observeEffects() {
    // collectLatest cancels handling of an earlier effect when a newer one arrives.
    viewModel.effect.collectLatest { effect ->
      when (effect) {
        ShowProgress -> showProgress()
        HideProgress -> hideProgress()
        is RegistrationSuccess -> {
          // The banner's close action goes home with an OK label; the next statement sets the
          // backstack to router.backstack[0] plus this banner, so the backstack must not be empty.
          val successBanner = ResultModal(
            -1,
            title = resources!!.getString(R.string.registration_success),
            imageResId = R.drawable.ic_thumb_up,
            style = ResultType.SUCCESS,
            closeAction = ResultModal.HomeCloseAction(R.string.ok_btn)
          ).let(::ResultBannerController)

          // Keep only the root controller below the success banner
          router.setBackstack(listOf(router.backstack[0], RouterTransactions.createDefaultTransaction(successBanner)), FadeChangeHandler())
        }
      }
    }
  }

  companion object {

    /**
     * The same key links newInstance, which writes the data, to createComponent, which reads it.
     */
    private const val KEY_MSISDN_IDENTIFICATION_RESULT = "msisdn_result"

    /**
     * Builds the only argument bundle createComponent can read, holding the identification data
     * under the shared key.
     */
    fun newInstance(msisdnIdentificationData: MsisdnIdentificationData): RegistrationController {
      val args = bundleOf(KEY_MSISDN_IDENTIFICATION_RESULT to msisdnIdentificationData)
      return RegistrationController(args)
    }
  }
}
