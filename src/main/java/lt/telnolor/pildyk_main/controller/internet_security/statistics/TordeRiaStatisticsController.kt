/*
 * Shows a screen that lists paged internet security statistics entries filtered by one type, using
 * Jetpack Compose inside a Conductor controller. onCreateView injects dependencies, gets the
 * TordeRiaStatisticsViewModel and asks it to load the type in selectedType. It then shows a loader
 * until the view model's state is non-null, and after that a type dropdown above the list. The
 * view model's one-off effects are collected for as long as the composition lives: errors become
 * popups, and an exception request swaps this screen for a confirmation dialog. Changing type does
 * not reload in place; it pops this screen and pushes a fresh instance whose selectedType is set
 * before it is attached.
 */
package lt.telnolor.pildyk_main.controller.internet_security.statistics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.paging.compose.collectAsLazyPagingItems

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler

import torderia.TordeRiaComponent

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.launch

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.common.confirmation.Loader
import lt.telnolor.pildyk_main.controller.common.confirmation.ConfirmationController
import lt.telnolor.pildyk_main.controller.common.confirmation.ConfirmationControllerData
import lt.telnolor.pildyk_main.controller.common.confirmation.WhitelistAddDomainConfirmType
import app.ui.feedback.ErrorDisplayType
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaController
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaViewModelFactory
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay12Bold
import lt.telnolor.pildyk_main.view.compose.theming.replay12Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal

/**
 * Each instance shows one statistics type for its whole life. To show another type, a new instance
 * is built with a different selectedType and pushed in place of this one.
 */
class TordeRiaStatisticsController : BaseController() {

    /**
     * Filled by the inject call at the start of onCreateView. It must be set before the
     * ViewModelProvider line reads it, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: TordeRiaViewModelFactory

    /**
     * Assigned in onCreateView and read by the composables, which only run after that assignment
     * has happened.
     */
    private lateinit var viewModel: TordeRiaStatisticsViewModel

    /**
     * Read once, in onCreateView, as the argument to load. Stays ALL unless the dropdown sets it
     * on a new instance before that instance is pushed.
     */
    private var selectedType: TordeRiaStatisticsType = TordeRiaStatisticsType.ALL

    /**
     * Builds this screen's dependency component from the HomeControllerComponent that
     * findComponent returns for this controller.
     */
    override fun createComponent(): Any {
        return findComponent(this, HomeControllerComponent::class.java).plusTordeRiaComponent()
    }

    /**
     * Order matters here: inject, then build the view model and start loading, then return the
     * Compose view that observes the view model's state and effects.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Must run before viewModelFactory is used on the next statement.
        component<TordeRiaComponent>().inject(this)
        // The store owner holds this controller only through a WeakReference, and the factory from
        // injection creates the view model.
        viewModel = ViewModelProvider(
            ConductorViewModelStoreOwner(WeakReference(this)),
            viewModelFactory
        ).get(TordeRiaStatisticsViewModel::class.java).apply {
            // Starts loading for the type this instance was created with. The dropdown later shows
            // the type that comes back in the view data, not this field.
            load(selectedType)
        }
        return ComposeView(container.context).apply {
            // Ties disposal to the view tree's lifecycle being destroyed instead of the default
            // detach from window. A detach and reattach of the view therefore keeps the
            // composition and its running effect.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A null state means the first load has not produced data yet.
                val viewState by viewModel.viewState
                // Keyed on Unit, so collection starts once when the content enters composition and
                // is not restarted on recomposition. It is cancelled when the composition is
                // disposed.
                LaunchedEffect(Unit) {
                    // Each effect is handled once, as it arrives. None are replayed into the view
                    // state.
                    viewModel.effect.collect { effect ->
                        when (effect) {
                            is TordeRiaStatisticsViewModel.Error -> networkErrorHandler.showError(effect.throwable, ErrorDisplayType.POPUP)
                            is TordeRiaStatisticsViewModel.ExceptionViewSideEffect -> {
                                // This screen is popped before the dialog is pushed on the
                                // parent's router, so the dialog replaces it rather than stacking
                                // over it. The cast assumes the parent is always an
                                // TordeRiaController and throws otherwise.
                                router.handleBack()
                                (parentController as TordeRiaController).router.pushController(
                                    RouterTransaction.with(ConfirmationController(ConfirmationControllerData(title = effect.title, description = effect.description, confirmType = WhitelistAddDomainConfirmType(effect.domain))))
                                )
                            }
                        }
                    }
                }
                // Created above the when, so the scroll position is remembered even if the state
                // switches back to null and then to data again.
                val listState = rememberLazyListState()
                AppTheme {
                    Column {
                        VerticalSpacer(10.dp)
                        // The delegated viewState is copied into a local value so that the else
                        // branch can use it as non-null.
                        when (val viewData = viewState) {
                            null -> {
                                // Shown while no view data exists. Neither the dropdown nor the
                                // list is composed until then.
                                Loader()
                            }

                            else -> {
                                StatisticsDropdown(viewData.selectedType)
                                // Every add-exception tap in the list goes to the view model. The
                                // view model's effects decide what happens next.
                                StatisticsContent(viewData, listState) {
                                    viewModel.onAddExceptionClick(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hosts the paged list. It fills the remaining space and lays rows out lazily, so only visible
     * rows are composed.
     */
    @Composable
    private fun StatisticsContent(
        data: TordeRiaStatisticsViewModel.ViewData,
        listState: LazyListState,
        onAddExceptionClick: (TordeRiaStatisticsItem) -> Unit
    ) {
        // Turns the data's paging items into a collection that Compose can read, and that reloads
        // as the list scrolls.
        val statisticsItems = data.items.collectAsLazyPagingItems()

        Box(modifier = Modifier.fillMaxSize()) {
            Column {
                LazyColumn(
                    state = listState,
                    content = {
                        items(count = statisticsItems.itemCount) { index ->
                            statisticsItems[index]?.let { item ->
                                // First and last rows get rounded corners
                                StatisticsRow(
                                    item = item,
                                    top = index == 0,
                                    bottom = index == statisticsItems.itemCount - 1,
                                    onAddExceptionClick = onAddExceptionClick,
                                )
                            }
                        }
                    },
                )
            }
        }
    }

    /**
     * A card that shows the current type and, when opened, a list of the four types. Its open
     * state and arrow angle live only in this composition and reset when the screen is recreated.
     */
    @Composable
    private fun StatisticsDropdown(type: TordeRiaStatisticsType) {
        val isExpanded = remember { mutableStateOf(false) }
        // The arrow's rotation in degrees: 0 when the list is closed, 180 when it is open.
        val rotationState = remember { Animatable(initialValue = 0f) }
        // Lets the click handlers run suspend animations. The scope is cancelled when this
        // composable leaves composition.
        val scope = rememberCoroutineScope()
        Card(
            onClick = {
                // Opens or closes the list and turns the arrow with it
                scope.launch {
                    // Opening shows the list first and then turns the arrow over 350 ms. Closing
                    // turns the arrow back over 350 ms first and only then hides the list, so the
                    // collapse starts after the arrow has finished.
                    when (isExpanded.value) {
                        false -> {
                            isExpanded.value = true
                            rotationState.animateTo(180f, animationSpec = tween(350))
                        }

                        true -> {
                            rotationState.animateTo(0f, animationSpec = tween(350))
                            isExpanded.value = false
                        }
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(containerColor = LocalColors.current.base100),
        ) {
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        HorizontalSpacer(12.dp)
                        Icon(
                            painter = painterResource(resourceForType(type)),
                            contentDescription = null,
                        )
                        HorizontalSpacer(12.dp)
                        Text(
                            text = stringForType(type),
                            fontSize = 14.sp,
                            color = LocalColors.current.base1400,
                        )
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            modifier = Modifier
                                .rotate(rotationState.value),
                            painter = painterResource(R.drawable.internet_security_arrow_down_gray),
                            contentDescription = null,
                        )
                        HorizontalSpacer(10.dp)
                    }
                }
                VerticalSpacer(21.dp)
                // The options grow downward from the top edge when shown and shrink back toward it
                // when hidden, each over 350 ms.
                AnimatedVisibility(
                    visible = isExpanded.value,
                    enter = expandVertically(animationSpec = tween(350), expandFrom = Alignment.Top),
                    exit = shrinkVertically(animationSpec = tween(350), shrinkTowards = Alignment.Top),
                ) {
                    Column {
                        // Each of the four option rows runs the same steps: turn the arrow back,
                        // close the list, pop this screen and push a new statistics screen with
                        // that option's type. Choosing the type already shown still replaces the
                        // screen with a fresh instance.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(role = Role.Button) {
                                    scope.launch {
                                        rotationState.animateTo(0f, animationSpec = tween(350))
                                        isExpanded.value = false
                                        // Pops this screen from its own router before the new one
                                        // is pushed on the parent controller's router.
                                        router.handleBack()
                                        (parentController as TordeRiaController).router.pushController(
                                            RouterTransaction
                                                .with(TordeRiaStatisticsController().apply {
                                                    // Set here, before the new controller is pushed, so
                                                    // that its onCreateView loads ALL.
                                                    selectedType = TordeRiaStatisticsType.ALL
                                                })
                                                .pushChangeHandler(HorizontalChangeHandler())
                                                .popChangeHandler(HorizontalChangeHandler()),
                                        )
                                    }
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            HorizontalSpacer(12.dp)
                            Icon(
                                painter = painterResource(R.drawable.internet_security_stats_select_all),
                                contentDescription = null,
                            )
                            HorizontalSpacer(12.dp)
                            Text(
                                text = stringResource(R.string.internet_security_im_category_all),
                                modifier = Modifier,
                                fontSize = 14.sp,
                                color = LocalColors.current.base1400,
                            )
                        }
                        VerticalSpacer(height = 18.dp)

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(role = Role.Button) {
                                    scope.launch {
                                        rotationState.animateTo(0f, animationSpec = tween(350))
                                        isExpanded.value = false
                                        router.handleBack()
                                        (parentController as TordeRiaController).router.pushController(
                                            RouterTransaction
                                                .with(TordeRiaStatisticsController().apply {
                                                    // The new instance loads MALWARE when its view is
                                                    // created.
                                                    selectedType = TordeRiaStatisticsType.MALWARE
                                                })
                                                .pushChangeHandler(HorizontalChangeHandler())
                                                .popChangeHandler(HorizontalChangeHandler()),
                                        )
                                    }
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            HorizontalSpacer(12.dp)
                            Icon(
                                painter = painterResource(R.drawable.internet_security_stats_select_malware),
                                contentDescription = null,
                            )
                            HorizontalSpacer(12.dp)
                            Text(
                                text = stringResource(lt.telnolor.pildyk_main.common_ui_base.R.string.malware),
                                modifier = Modifier,
                                fontSize = 14.sp,
                                color = LocalColors.current.base1400,
                            )
                        }
                        VerticalSpacer(height = 18.dp)
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(role = Role.Button) {
                                    scope.launch {
                                        rotationState.animateTo(0f, animationSpec = tween(350))
                                        isExpanded.value = false
                                        router.handleBack()
                                        (parentController as TordeRiaController).router.pushController(
                                            RouterTransaction
                                                .with(TordeRiaStatisticsController().apply {
                                                    // The new instance loads PHISHING when its view is
                                                    // created.
                                                    selectedType = TordeRiaStatisticsType.PHISHING
                                                })
                                                .pushChangeHandler(HorizontalChangeHandler())
                                                .popChangeHandler(HorizontalChangeHandler()),
                                        )
                                    }
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            HorizontalSpacer(12.dp)
                            Icon(
                                painter = painterResource(R.drawable.internet_security_stats_select_phishing),
                                contentDescription = null,
                            )
                            HorizontalSpacer(12.dp)
                            Text(
                                text = stringResource(lt.telnolor.pildyk_main.common_ui_base.R.string.phishing),
                                modifier = Modifier,
                                fontSize = 14.sp,
                                color = LocalColors.current.base1400,
                            )
                        }
                        VerticalSpacer(height = 18.dp)
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(role = Role.Button) {
                                    scope.launch {
                                        rotationState.animateTo(0f, animationSpec = tween(350))
                                        isExpanded.value = false
                                        router.handleBack()
                                        (parentController as TordeRiaController).router.pushController(
                                            RouterTransaction
                                                .with(TordeRiaStatisticsController().apply {
                                                    // The new instance loads HARMFUL_DOMAINS when its
                                                    // view is created.
                                                    selectedType = TordeRiaStatisticsType.HARMFUL_DOMAINS
                                                })
                                                .pushChangeHandler(HorizontalChangeHandler())
                                                .popChangeHandler(HorizontalChangeHandler()),
                                        )
                                    }
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            HorizontalSpacer(12.dp)
                            Icon(
                                painter = painterResource(R.drawable.internet_security_stats_select_harmful),
                                contentDescription = null,
                            )
                            HorizontalSpacer(12.dp)
                            Text(
                                text = stringResource(lt.telnolor.pildyk_main.common_ui_base.R.string.harmful),
                                modifier = Modifier,
                                fontSize = 14.sp,
                                color = LocalColors.current.base1400,
                            )
                        }
                    }
                }
            }
        }
    }

    // The icon and name shown for the chosen type, as in the dropdown's options.
    private fun resourceForType(type: TordeRiaStatisticsType) = when (type) {
        // The when has no else branch. A new TordeRiaStatisticsType value must get a case here, or
        // this stops compiling.
        TordeRiaStatisticsType.ALL -> R.drawable.internet_security_stats_select_all
        TordeRiaStatisticsType.HARMFUL_DOMAINS -> R.drawable.internet_security_stats_select_harmful
        TordeRiaStatisticsType.MALWARE -> R.drawable.internet_security_stats_select_malware
        TordeRiaStatisticsType.PHISHING -> R.drawable.internet_security_stats_select_phishing
    }

    /**
     * Marked composable because stringResource reads the current resources from composition. It
     * cannot be called from outside a composable.
     */
    @Composable
    private fun stringForType(type: TordeRiaStatisticsType) = stringResource(type.nameResId)

    /**
     * A design-time preview of the dropdown, shown closed with MALWARE chosen.
     */
    @Preview(
        name = "Statistics dropdown",
        showBackground = true,
        backgroundColor = 0xFFffffff,
        wallpaper = Wallpapers.GREEN_DOMINATED_EXAMPLE,
    )
    @Composable
    private fun StatisticsDropdownPreview() {
        StatisticsDropdown(TordeRiaStatisticsType.MALWARE)
    }

    /**
     * One entry of the list: date and time, then domain and country, then a category icon for each
     * set flag, with an add-exception action at the end when allowed.
     */
    @Composable
    private fun StatisticsRow(
        item: TordeRiaStatisticsItem,
        top: Boolean = false,
        bottom: Boolean = false,
        onAddExceptionClick: (TordeRiaStatisticsItem) -> Unit
    ) {
        // Only the top corners use radius and only the bottom corners use bottomRadius, matching
        // the first and last flags passed by StatisticsContent.
        val radius = if (top) 10.dp else 0.dp
        val bottomRadius = if (bottom) 10.dp else 0.dp
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalColors.current.base100, RoundedCornerShape(radius, radius, bottomRadius, bottomRadius))
                .padding(horizontal = 12.dp, vertical = 18.dp),
        ) {
            Row {
                Text(
                    text = item.date,
                    color = LocalColors.current.base1400,
                    style = appTextStyle.replay12Bold,
                )
                HorizontalSpacer(5.dp)
                Text(
                    text = item.time,
                    color = LocalColors.current.base700,
                    style = appTextStyle.replay12Normal,
                )
            }
            VerticalSpacer(10.dp)
            Row {
                // The domain and the country each take weight 1f, so they split the row width in
                // half, and the country is aligned to the right edge.
                Text(
                    text = item.domain,
                    modifier = Modifier.weight(1f),
                    color = LocalColors.current.base1400,
                    style = appTextStyle.replay14Normal,
                )
                Text(
                    text = item.country,
                    modifier = Modifier.weight(1f),
                    color = LocalColors.current.base1400,
                    style = appTextStyle.replay14Normal,
                    textAlign = TextAlign.End,
                )
            }
            VerticalSpacer(10.dp)
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The three flags are checked on their own, so an item can show none, one, two or
                // all three icons, always in the order harmful, malware, phishing.
                if (item.isHarmfulDomain) {
                    Image(
                        painter = painterResource(R.drawable.internet_security_stats_harmful_icon),
                        contentDescription = null,
                    )
                }
                if (item.isMalware) {
                    Image(
                        painter = painterResource(R.drawable.internet_security_stats_malware_icon),
                        contentDescription = null,
                    )
                }
                if (item.isPhishing) {
                    Image(
                        painter = painterResource(R.drawable.internet_security_stats_phishing_icon),
                        contentDescription = null,
                    )
                }
                // Takes up whatever width the icons leave, so the add-exception action sits at the
                // far right.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // When canAddDomain is false, nothing is drawn here and the row has no action.
                    if (item.canAddDomain) {
                        Row(
                            modifier = Modifier.clickable(role = Role.Button) { onAddExceptionClick(item) },
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                painter = painterResource(R.drawable.internet_security_view_whitelist),
                                contentDescription = null,
                            )
                            Text(
                                text = stringResource(R.string.internet_security_stats_add_exception),
                                color = LocalColors.current.base1400,
                                style = appTextStyle.replay14Normal,
                                textAlign = TextAlign.End,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A design-time preview of one row with every flag set, so all three icons and the action are
     * visible.
     */
    @Preview(
        name = "Statistics row",
        showBackground = true,
        backgroundColor = 0xFFffffff,
        wallpaper = Wallpapers.GREEN_DOMINATED_EXAMPLE,
    )
    @Composable
    private fun StatisticsRowPreview() {
        // Wrapped in AppTheme so that the LocalColors and text styles used by the row come from
        // the app theme.
        AppTheme {
            // Because top and bottom keep their false defaults, the preview row has square
            // corners.
            StatisticsRow(
                item = TordeRiaStatisticsItem(
                    domain = "domain.com",
                    country = "USA",
                    date = "2019-10-25",
                    time = "(13:43:00)",
                    isHarmfulDomain = true,
                    isMalware = true,
                    isPhishing = true,
                    canAddDomain = true,
                ),
            ) { }
        }
    }
}
