/*
 * Shows a full-screen confirmation in Compose, built from the ConfirmationControllerData stored in
 * the controller's argument Bundle. The positive button hands the data's confirm type to the view
 * model. A view-model Success effect closes this screen, while an Error effect pops to root and
 * shows a screen-level error. A loader covers the view while the view state reports loading. While
 * attached, the controller turns on the navigation bar's confirmation flag and a forced light
 * status bar, and onDetach turns both off again.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import logging.Logger
import lt.telnolor.pildyk_main.view.compose.AnimatedLoader
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.SecondaryButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.theming.AppTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay20Bold

class ConfirmationController(
	args: Bundle,
) : BaseController(args) {

	companion object {
		/**
		 * Bundle key that the data constructor writes and the screenData property reads back.
		 */
		const val KEY_SCREEN_DATA = "screen_data"
	}

	/**
	 * The `!!` throws if the Bundle has no parcelable under the key, so args must come from the
	 * data constructor or carry the same key.
	 */
	private val screenData: ConfirmationControllerData = args.getParcelable(KEY_SCREEN_DATA)!!

	/**
	 * Packs the data into a Bundle so the Bundle constructor, and any re-creation from args, reads
	 * the same screen data.
	 */
	constructor(
		screenData: ConfirmationControllerData,
	) : this(bundleOf(KEY_SCREEN_DATA to screenData))

	/**
	 * Filled by inject() in onCreateView, which must run before the ViewModelProvider below uses
	 * it.
	 */
	@Inject
	lateinit var viewModelFactory: ConfirmationViewModelFactory

	/**
	 * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
	 */
	private lateinit var viewModel: ConfirmationControllerViewModel

	/**
	 * onCreateView casts this component to HomeControllerComponent to inject, so both must agree
	 * on that type.
	 */
	override fun createComponent(): Any =
		findComponent(this, HomeControllerComponent::class.java)

	override fun onAttach(view: View) {
		super.onAttach(view)
		// Paired with the false calls in onDetach, so the flag and status bar style last only
		// while attached.
		NavigationBarController.setConfirmationVisible(true)
		WindowStyler.setForceLightStatusBar(activity as AppCompatActivity, true)
	}

	@Suppress("DEPRECATION")
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup,
	): View {
		(component() as HomeControllerComponent).inject(this)
		// ViewModelProvider reuses a view model already in the owner's store, otherwise it builds
		// one with the injected factory; the owner holds the controller only weakly.
		viewModel = ViewModelProvider(
			ConductorViewModelStoreOwner(WeakReference(this)),
			viewModelFactory,
		)[ConfirmationControllerViewModel::class.java]

		return ComposeView(container.context).apply {
			// Disposing on detach also cancels the LaunchedEffect collection below.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
			setContent {
				// The Unit key starts collection once per composition, and recomposition does not
				// restart it.
				LaunchedEffect(Unit) {
					viewModel.effect.collectLatest { it ->
						when (it) {
							// Success removes only this screen and returns to the one beneath.
							ConfirmationControllerViewModel.Success -> router.popCurrentController()

							is ConfirmationControllerViewModel.Error -> {
								// Clears the back stack to the root before reporting, so the error
								// screen replaces the whole flow rather than this screen alone.
								router.popToRoot()
								networkErrorHandler.showCustomError(
									throwable = it.throwable,
									displayType = ErrorDisplayType.SCREEN,
									customMessage = resources.getString(R.string.error_description_login),
								)
							}

							else -> {}
						}
					}
				}

				AppTheme {
					Surface {
						// Only the positive button reaches the view model. The negative button
						// just pops the screen without sending anything.
						ConfirmationView(
							data = screenData,
							onPositiveButtonClick = {
								viewModel.onConfirm(screenData.confirmType)
							},
							onNegativeButtonClick = {
								router.popCurrentController()
							},
						)
						// Placed after ConfirmationView inside the Surface, so the full-size
						// Loader is drawn on top of it.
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
		NavigationBarController.setConfirmationVisible(false)
		WindowStyler.setForceLightStatusBar(activity as AppCompatActivity, false)
	}
}

/**
 * The image area and the bottom sheet split the column height by weights 6 and 3.8, which gives
 * about 61% and 39%.
 */
@Composable
private fun ConfirmationView(
    data: ConfirmationControllerData,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(LocalColors.current.base200)
            .fillMaxSize()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(6f),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription makes accessibility services skip the image.
            Image(painter = painterResource(id = data.image), contentDescription = null)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(3.8f)
                .background(
                    LocalColors.current.base100,
                    RoundedCornerShape(topStart = 40.dp, topEnd = 40.dp)
                )
                .padding(start = 32.dp, top = 40.dp, end = 32.dp, bottom = 60.dp)
        ) {
            Text(
                text = data.title,
                color = LocalColors.current.base1400,
                textAlign = TextAlign.Center,
                style = AppTextStyle.replay20Bold,
                modifier = Modifier
                    .fillMaxWidth()
            )

            VerticalSpacer(24.dp)

            // weight(1f) lets the description take the sheet's leftover height, which keeps the
            // button row at the bottom.
            Text(
                text = data.description,
                color = LocalColors.current.base700,
                textAlign = TextAlign.Center,
                style = AppTextStyle.replay14Normal,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp)
                    .weight(1f)
            )

            // Each button has weight 1 and a zero base width, so the two split the width left
            // after the 22dp spacer equally.
            Row {
                SecondaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .width(0.dp),
                    onClick = { onNegativeButtonClick() },
                    text = stringResource(data.negativeButtonText)
                )

                HorizontalSpacer(22.dp)

                MainButton(
                    modifier = Modifier
                        .weight(1f)
                        .width(0.dp),
                    onClick = { onPositiveButtonClick() },
                    text = stringResource(data.positiveButtonText)
                )
            }
        }
    }
}

/**
 * Renders the layout in the IDE with sample data and an empty domain.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
private fun ConfirmationViewPreview() {
    ConfirmationView(
        data = ConfirmationControllerData(
            confirmType = WhitelistAddDomainConfirmType(""),
            title = "test",
            description = AnnotatedString("test2"),
            image = R.drawable.logo_bear_standing_grey
        ),
        onPositiveButtonClick = {},
        onNegativeButtonClick = {}
    )
}

/**
 * Full-screen loading overlay that calls onDisplay when it enters composition and onHide when it
 * leaves.
 */
@Composable
fun Loader(
    onDisplay: () -> Unit = {},
    onHide: () -> Unit = {}
) {
    // With the Unit key, the effect runs once on entry and disposes once on exit, not on every
    // recomposition.
    DisposableEffect(key1 = Unit) {
        Logger.i("Loader() is displayed")
        onDisplay()

        onDispose {
            onHide()
            Logger.i("Loader() is disposed")
        }
    }

    // Uses the same base200 colour as ConfirmationView's background and centres the animation.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalColors.current.base200),
        contentAlignment = Alignment.Center
    ) {
        AnimatedLoader()
    }
}
