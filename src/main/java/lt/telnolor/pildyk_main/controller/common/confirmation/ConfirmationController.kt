package lt.telnolor.pildyk_main.controller.common.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.NavigationBarController
import app.util.WindowStyler
import kotlinx.coroutines.flow.collectLatest
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import java.lang.ref.WeakReference
import javax.inject.Inject

class ConfirmationController(
	args: Bundle,
) : BaseController(args) {

	companion object {
		const val KEY_SCREEN_DATA = "screen_data"
	}

	/**
	 * Throws if the Bundle lacks screen data, so callers must build this controller through the
	 * secondary constructor or supply KEY_SCREEN_DATA.
	 */
	private val screenData: ConfirmationControllerData = args.getParcelable(KEY_SCREEN_DATA)!!

	constructor(
		screenData: ConfirmationControllerData,
	) : this(bundleOf(KEY_SCREEN_DATA to screenData))

	@Inject
	lateinit var viewModelFactory: ConfirmationViewModelFactory

	private lateinit var viewModel: ConfirmationControllerViewModel

	override fun createComponent(): Any =
		findComponent(this, HomeControllerComponent::class.java)

	override fun onAttach(view: View) {
		super.onAttach(view)
		NavigationBarController.setConfirmationVisible(true)
		WindowStyler.setStatusBarStyle(activity as AppCompatActivity, true)
	}

	@Suppress("DEPRECATION")
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup,
	): View {
		(component() as HomeControllerComponent).inject(this)
		// The store owner holds this controller weakly, so the store reference alone does not keep
		// a popped controller alive.
		viewModel = ViewModelProvider(
			ConductorViewModelStoreOwner(WeakReference(this)),
			viewModelFactory,
		)[ConfirmationControllerViewModel::class.java]

		return ComposeView(container.context).apply {
			// Composition is disposed when the view leaves the window, which also cancels the
			// effect collector below.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
			setContent {
				// Keyed on Unit so the effect stream is collected once per composition, not on
				// every recomposition.
				LaunchedEffect(Unit) {
					viewModel.effect.collectLatest { it ->
						when (it) {
							ConfirmationControllerViewModel.Success -> router.popCurrentController()

							is ConfirmationControllerViewModel.Error -> {
								// On failure the whole stack is cleared before the error screen is
								// shown.
								router.popToRoot()
								networkErrorHandler.showCustomError(
									throwable = it.throwable,
									errorDisplayType = ErrorDisplayType.SCREEN,
									errorDescription = resources.getString(R.string.error_description_login),
								)
							}

							else -> {}
						}
					}
				}

				AppTheme {
					Surface {
						ConfirmationView(
							screenData = screenData,
							onConfirm = {
								viewModel.onConfirm(screenData.confirmType)
							},
							onBack = {
								router.popCurrentController()
							},
						)
						// Reads the state value directly, so the loader only updates if viewState
						// is a Compose-observable state.
						if (viewModel.viewState.value.loading) {
							Loader()
						}
					}
				}
			}
		}
	}

	override fun onDetach(view: View) {
		super.onDetach(view)
		// Reverses what onAttach set, keeping the navigation bar and status bar in step with
		// attachment.
		NavigationBarController.setConfirmationVisible(false)
		WindowStyler.setStatusBarStyle(activity as AppCompatActivity, false)
	}
}
