/*
 * Builds a Compose settings screen inside a controller: it lists TordeRia filter rows, lets the
 * user toggle each one, and opens the exceptions screen. onCreateView first injects the factory,
 * then gets TordeRiaSettingsViewModel and calls load(). It then hosts a ComposeView that reads the
 * view model's viewState and collects its effect flow. Switch toggles go back to the view model
 * through changeFilter, and Error effects are shown as popups. While the state reports loading, a
 * Loader is drawn over the list.
 */
package lt.telnolor.pildyk_main.controller.internet_security.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.controller.common.confirmation.Loader
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaViewModelFactory
import lt.telnolor.pildyk_main.controller.internet_security.exceptions.TordeRiaEntertainmentExceptionsController
import lt.telnolor.pildyk_main.view.compose.AppSwitch
import lt.telnolor.pildyk_main.view.compose.AppTopBar
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer
import lt.telnolor.pildyk_main.view.compose.SecondaryButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.theming.AppTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay18Bold
import app.util.RouterTransactions
import app.ui.feedback.ErrorDisplayType
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject
import java.lang.ref.WeakReference
import torderia.TordeRiaComponent

class TordeRiaSettingsController : BaseController() {

    /**
     * Set by the inject call in onCreateView, which has to run before the ViewModelProvider lookup
     * reads this field.
     */
    @Inject
    lateinit var viewModelFactory: TordeRiaViewModelFactory
    /**
     * Assigned in onCreateView. The toggle lambda in SettingsContent reads it, so the composables
     * only work after onCreateView has run.
     */
    private lateinit var viewModel: TordeRiaSettingsViewModel

    /**
     * Derives this controller's component from the HomeControllerComponent found for it, through
     * plusTordeRiaComponent.
     */
    override fun createComponent(): Any =
        findComponent(this, HomeControllerComponent::class.java).plusTordeRiaComponent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection comes first: if viewModelFactory were read before this, the lateinit access
        // would throw UninitializedPropertyAccessException.
        component<TordeRiaComponent>().inject(this)
        // The store owner holds this controller only through a WeakReference. The provider returns
        // the TordeRiaSettingsViewModel already in that owner's store if there is one; otherwise
        // it builds one with the injected factory.
        viewModel = ViewModelProvider(
            ConductorViewModelStoreOwner(WeakReference(this)),
            viewModelFactory,
        )[TordeRiaSettingsViewModel::class.java]
        // Runs every time the view is created, not only when the view model is first created.
        viewModel.load()
        return ComposeView(container.context).apply {
            // Releases the composition when the lifecycle of the view tree hosting this view is
            // destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Reading viewState through the delegate inside setContent makes the screen
                // recompose whenever the view model publishes new ViewData.
                val state by viewModel.viewState
                // The Unit key starts this collector once for as long as the composition lives.
                // collectLatest cancels the handling of an earlier effect if a newer one arrives.
                LaunchedEffect(Unit) {
                    viewModel.effect.collectLatest {
                        // Only Error effects are handled; each one passes its throwable to
                        // networkErrorHandler as a popup.
                        when (it) {
                            is TordeRiaSettingsViewModel.Error ->
                                networkErrorHandler.showError(it.throwable, ErrorDisplayType.POPUP)
                        }
                    }
                }
                AppTheme {
                    Surface {
                        Column {
                            AppTopBar(
                                canNavigateBack = true,
                                onNavigateBack = { router.popCurrentController() },
                                title = stringResource(R.string.internet_sec)
                            )
                            // Every tap on an exceptions button pushes a fresh
                            // TordeRiaEntertainmentExceptionsController with the default
                            // transaction.
                            SettingsContent(
                                state = state,
                                onExceptionsClick = {
                                    router.pushController(RouterTransactions.createDefaultTransaction(TordeRiaEntertainmentExceptionsController()))
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one card for an item: icon, title and switch in a row, then the description. The
     * manage-exceptions button appears only when item.exceptionButton is true, and it is enabled
     * only when item.enabled is true.
     */
    @Composable
    fun SettingRow(
        item: TordeRiaSettingItem,
        onCheckedChanged: (Boolean) -> Unit,
        onExceptionsClick: () -> Unit,
    ) {
        // mergeDescendants lets accessibility services treat the whole card as a single node, not
        // as separate texts and controls.
        Column(
            Modifier
                .fillMaxWidth()
                .cardBackground()
                .semantics(mergeDescendants = true) { }
                .padding(horizontal = 24.dp, vertical = 24.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // contentDescription is null, so screen readers skip the icon.
                Image(
                    painter = painterResource(item.iconResId),
                    contentDescription = null,
                )
                HorizontalSpacer(12.dp)
                // A zero width with weight 1f makes the title fill whatever space the icon,
                // spacers and switch leave. This keeps the switch at the row's end and lets long
                // titles wrap.
                Text(
                    text = item.title,
                    modifier = Modifier
                        .width(0.dp)
                        .weight(1f),
                    color = LocalColors.current.base1400,
                    style = AppTextStyle.replay18Bold,
                )
                HorizontalSpacer(12.dp)
                // item.loading is shown as the switch's in-progress state while a change for that
                // filter is pending.
                AppSwitch(
                    checkedValue = item.enabled,
                    inProgress = item.loading,
                    onCheckedChanged = onCheckedChanged
                )
            }
            VerticalSpacer(22.dp)
            Text(
                text = item.description,
                color = LocalColors.current.base700,
                style = AppTextStyle.replay14Normal,
            )
            if (item.exceptionButton) {
                VerticalSpacer(24.dp)
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onExceptionsClick,
                    text = stringResource(R.string.manage_exceptions),
                    enabled = item.enabled,
                    contentColor = LocalColors.current.base1200,
                )
            }
        }
    }
    /**
     * Lays out the filter list on the base200 background and puts the loading overlay above it.
     */
    @Composable
    private fun SettingsContent(state: TordeRiaSettingsViewModel.ViewData, onExceptionsClick: () -> Unit) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .background(LocalColors.current.base200)
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
            ) {
                // The leading 16dp spacer is a separate lazy item, so it scrolls away together
                // with the rows.
                LazyColumn {
                    item {
                        Spacer(Modifier.height(16.dp))
                    }
                    // Each toggle sends the item's type and the new checked value to
                    // viewModel.changeFilter. The row is redrawn only when the view model emits
                    // updated state.
                    items(state.filters) { item ->
                        SettingRow(
                            item = item,
                            onCheckedChanged = {
                                viewModel.changeFilter(item.type, it)
                            },
                            onExceptionsClick = onExceptionsClick
                        )
                        VerticalSpacer(8.dp)
                    }
                }
            }
            // Loader is declared after the Column in the same Box, so it is drawn on top of the
            // list while state.loading is true.
            if (state.loading) {
                Loader()
            }
        }
    }

    /**
     * Preview-only sample of one enabled row with the exceptions button shown; the values feed the
     * TordeRiaSettingItem constructor positionally.
     */
    @Composable
    @Preview
    private fun SettingRowPreview() {
        AppTheme {
            SettingRow(
                item = TordeRiaSettingItem(
                    0,
                    "test",
                    "test",
                    R.drawable.icon_advert_on,
                    true,
                    false,
                    true
                ),
                onCheckedChanged = { },
                onExceptionsClick = { },
            )
        }
    }

}
