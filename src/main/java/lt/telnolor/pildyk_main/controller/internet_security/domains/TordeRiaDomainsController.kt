/*
 * Shows two lists of domain strings, whitelist and blacklist, as two tabbed pages in a Compose
 * screen, with a form to add a domain, an optional search field and a delete button on each row.
 * onCreateView injects the factory, builds TordeRiaDomainsViewModel, reports the stored tab, calls
 * load, and then renders viewModel.viewState as either a Loader or the tabbed content. User
 * actions go back into the view model through onTabSelect, onSearchChanged and onAddClick. One-off
 * effects from viewModel.effect become error popups or pushed ConfirmationController screens, and
 * row deletion also pushes a ConfirmationController. The selectedTab field is shared by the tab
 * click handler and onCreateView.
 */
package lt.telnolor.pildyk_main.controller.internet_security.domains

import logging.Logger

import lt.telnolor.pildyk_main.view.compose.tabs.TabList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import app.ui.feedback.ErrorDisplayType
import app.util.RouterTransactions

import torderia.TordeRiaComponent

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.common.confirmation.BlacklistRemoveDomainConfirmType
import lt.telnolor.pildyk_main.controller.common.confirmation.ConfirmationController
import lt.telnolor.pildyk_main.controller.common.confirmation.ConfirmationControllerData
import lt.telnolor.pildyk_main.controller.common.confirmation.WhitelistRemoveDomainConfirmType
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.controller.common.confirmation.Loader
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaViewModelFactory
import lt.telnolor.pildyk_main.model.request.TordeRiaDomainType
import lt.telnolor.pildyk_main.view.compose.AppTopBar
import lt.telnolor.pildyk_main.view.compose.EditComposable
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.clearFocusOnTapAndScroll
import lt.telnolor.pildyk_main.view.compose.tabs.Tab
import lt.telnolor.pildyk_main.view.compose.tabs.Tabs
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay18Normal

/**
 * Every composable here reads the viewModel field, so none of them may run before onCreateView has
 * assigned it. The preview is the exception, because it reaches viewModel only from click and text
 * callbacks.
 */
class TordeRiaDomainsController : BaseController() {

    /**
     * Assigned in onCreateView only after injection has filled viewModelFactory, which is why it
     * is lateinit rather than built at construction.
     */
    private lateinit var viewModel: TordeRiaDomainsViewModel

    /**
     * Filled by the inject call at the top of onCreateView. It must be set before
     * ViewModelProvider uses it there.
     */
    @Inject
    lateinit var viewModelFactory: TordeRiaViewModelFactory

    /**
     * This field outlives each onCreateView call, so a later view creation reports the last tab
     * clicked to the view model. The default, PAGE_WHITELIST (0), opens the first page.
     */
    private var selectedTab = PAGE_WHITELIST

    /**
     * Draws one list entry: a type icon, the domain text and a remove cross. The cross hands this
     * row's own domain string back to the caller.
     */
    @Composable
    private fun DomainRow(
        domain: String,
        icon: Int,
        onDomainDeleteClick: (String) -> Unit
    ) {
        Row(
            modifier = Modifier
                .background(LocalColors.current.base100, shape = RoundedCornerShape(8.dp))
                .padding(vertical = 24.dp, horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(icon), contentDescription = null)

            HorizontalSpacer(12.dp)

            // Zero width plus weight 1 lets the text take whatever space the two icons and the two
            // 12dp spacers leave. A long domain therefore wraps instead of pushing the remove
            // cross out of the row.
            Text(
                modifier = Modifier
                    .width(0.dp)
                    .weight(1f),
                text = domain,
                color = LocalColors.current.base1400,
                style = appTextStyle.replay18Normal
            )

            HorizontalSpacer(12.dp)

            // The cross only reports the click with the domain. The caller decides what removal
            // means.
            Image(
                painterResource(R.drawable.remove_cross_icon),
                modifier = Modifier.clickable(
                    role = Role.Button,
                    onClick = { onDomainDeleteClick(domain) }
                ),
                contentDescription = stringResource(R.string.accessibility_delete_button)
            )
        }
    }

    /**
     * Starts with an empty field and forwards every edit, together with the list type, to
     * viewModel.onSearchChanged. The field keeps no query of its own here, so whatever the list
     * shows after an edit comes back through the view state.
     */
    @Composable
    private fun DomainSearchContainer(
        type: TordeRiaDomainType
    ) {
        Column(
            modifier = Modifier
                .cardBackground()
                .fillMaxWidth()
                .padding(horizontal = 14.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(4.dp)

            EditComposable(
                initialValue = "",
                hint = stringResource(R.string.internet_security_search_domain_hint),
                onValueChange = { newText ->
                    viewModel.onSearchChanged(newText, type)
                },
                leadingIcon = {
                    Icon(
                        painterResource(R.drawable.search_icon),
                        modifier = Modifier.padding(start = 8.dp),
                        tint = LocalColors.current.base600,
                        contentDescription = null
                    )
                },
            )
        }
    }

    /**
     * Holds the typed domain in local state, and the add button sends that local value to
     * onAddClick.
     */
    @Composable
    private fun DomainAddContainer(
        type: TordeRiaDomainType,
        headerText: Int,
        onAddClick: (String) -> Unit,
        domainText: String,
        errorMessage: String?,
    ) {
        // The remember call has no key, so this state keeps the first domainText it saw. The
        // LaunchedEffect below is what pushes later values from the view state into it.
        val domain = remember { mutableStateOf(domainText) }

        // Keyed on domainText, so the effect runs only when that value changes. Example:
        // domainText is "", the user types "a.lt", and the local value becomes "a.lt". If
        // domainText stays "", the effect never reruns and "a.lt" stays. If domainText changes to
        // "b.lt", the local value is overwritten with "b.lt".
        LaunchedEffect(domainText) {
            domain.value = domainText
            Logger.log("LaunchedEffect: %s %s", domain.value, type.name)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    LocalColors.current.base100,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(vertical = 24.dp, horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(8.dp)

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(headerText),
                color = LocalColors.current.base1400,
                style = appTextStyle.replay14Normal
            )

            VerticalSpacer(12.dp)

            // Edits update only the local state and a log line. The view model hears nothing until
            // the add button is pressed.
            EditComposable(
                initialValue = domain.value,
                hint = stringResource(R.string.internet_security_add_domain_hint),
                onValueChange = {
                    domain.value = it
                    Logger.log("domain text: %s %s", domain.value, type.name)
                },
                errorMessage = errorMessage
            )

            VerticalSpacer(30.dp)

            // The button is always enabled, so an empty string reaches onAddClick as is. Any check
            // is left to the receiver, and errorMessage from the view state is shown under the
            // field.
            MainButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.general_add),
                enabled = true,
                onClick = {
                    onAddClick(domain.value)
                },
            )
        }
    }

    /**
     * Builds one tab page: the add form, a spacer, the optional search field, and then either the
     * no-items text or one DomainRow per domain. The opt-in is needed for testTagsAsResourceId.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun DomainsContainer(
        domains: List<String>,
        showSearch: Boolean,
        domainText: String,
        errorMessage: String?,
        type: TordeRiaDomainType,
        headerText: Int,
        onAddClick: (String) -> Unit,
    ) {
        // imePadding lifts the page content above the on-screen keyboard while the add or search
        // field is being edited.
        Column(
            modifier = Modifier.imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the LazyColumn the Column's remaining height so it scrolls within
            // it. testTagsAsResourceId exposes Compose test tags as resource ids.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .semantics { testTagsAsResourceId = true }
            ) {
                item {
                    DomainAddContainer(
                        type = type,
                        headerText = headerText,
                        onAddClick = onAddClick,
                        domainText = domainText,
                        errorMessage = errorMessage,
                    )
                }

                item {
                    VerticalSpacer(24.dp)
                }

                if (showSearch) {
                    item {
                        DomainSearchContainer(type)
                        VerticalSpacer(24.dp)
                    }
                }

                // The no-items text appears only when the list is empty and search is hidden. With
                // search shown and an empty list, items(0) adds nothing, so only the search field
                // is visible.
                if (domains.isEmpty() && showSearch.not()) {
                    item {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 48.dp),
                            text = stringResource(R.string.internet_security_domains_no_items),
                            style = appTextStyle.replay18Normal,
                            color = LocalColors.current.base1200,
                            textAlign = TextAlign.Center
                        )
                    }
                } else
                    items(domains.size) { index ->
                        val domain = domains[index]
                        // stringResource can only be called in composable scope, and the click
                        // lambda below is not composable. The title is therefore read here, once
                        // per row.
                        val confirmTitleString = stringResource(R.string.general_confirm)
                        // Removal is not done here. The click pushes a ConfirmationController
                        // whose confirm type carries the domain. Only WHITELIST gets the whitelist
                        // confirm type, and any other type falls into the blacklist branch.
                        DomainRow(
                            domain = domain,
                            icon =
                                when (type) {
                                    // The icon is chosen per list type. Because this when is an
                                    // expression, it must cover every value of TordeRiaDomainType
                                    // to compile.
                                    TordeRiaDomainType.WHITELIST -> R.drawable.whitelist_icon
                                    TordeRiaDomainType.BLACKLIST -> R.drawable.blacklist_icon
                                },
                            onDomainDeleteClick = {
                                val controllerData =
                                    if (type == TordeRiaDomainType.WHITELIST)
                                        ConfirmationControllerData(
                                            title = confirmTitleString,
                                            description = AnnotatedString(domain),
                                            confirmType = WhitelistRemoveDomainConfirmType(
                                                domain
                                            )
                                        )
                                    else
                                        ConfirmationControllerData(
                                            title = confirmTitleString,
                                            description = AnnotatedString(domain),
                                            confirmType = BlacklistRemoveDomainConfirmType(
                                                domain
                                            )
                                        )

                                router.pushController(
                                    RouterTransactions.createDefaultTransaction(
                                        ConfirmationController(controllerData)
                                    )
                                )
                            }
                        )
                        // The spacer sits inside each item, so every row, the last included, is
                        // followed by an 8dp gap.
                        VerticalSpacer(8.dp)
                    }
            }

        }
    }

    /**
     * Lays out the two tabs above a pager whose pages are built from data.whitelist and
     * data.blacklist.
     */
    @Composable
    private fun DomainsContent(
        data: DomainsViewData,
    ) {
        val focusManager = LocalFocusManager.current
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColors.current.base200)
                .padding(horizontal = 16.dp)
                .clearFocusOnTapAndScroll(focusManager),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The tab ids equal the pager's page indexes, 0 and 1. The when over page below
            // depends on that match.
            val tabs = remember {
                listOf(
                    Tab(id = PAGE_WHITELIST, nameResId = R.string.internet_security_addresses_whitelist),
                    Tab(id = PAGE_BLACKLIST, nameResId = R.string.internet_security_addresses_blacklist)
                )
            }

            // The pager starts on data.selectedTab and always has two pages, matching the tabs
            // list.
            val pagerState = rememberPagerState(
                initialPage = data.selectedTab,
                pageCount = { tabs.size }
            )

            val coroutineScope = rememberCoroutineScope()

            // Moves the pager to the tab held in the view state
            coroutineScope.launch {
                // The launch sits directly in composition, so it starts again on every
                // recomposition of this Column. When the pager already shows data.selectedTab, the
                // scroll targets the page it is on.
                pagerState.animateScrollToPage(data.selectedTab)
            }

            VerticalSpacer(32.dp)

            // The click stores the id in the controller field and tells the view model. The lambda
            // itself does not touch pagerState, so the page change shown here depends on
            // data.selectedTab coming back in the view state.
            Tabs(
                list = TabList(tabs),
                pagerState = pagerState,
                onTabClicked = { tab ->
                    selectedTab = tab.id
                    viewModel.onTabSelect(tab.id)
                }
            )

            VerticalSpacer(24.dp)

            // Pages are switched through the tabs only
            HorizontalPager(
                state = pagerState,
                modifier = Modifier,
                userScrollEnabled = false,
            ) { page ->
                when (page) {
                    // Page 0 reads only data.whitelist, and its add callback tags the domain as
                    // WHITELIST.
                    PAGE_WHITELIST -> {
                        DomainsContainer(
                            domains = data.whitelist.domains,
                            showSearch = data.whitelist.showSearch,
                            domainText = data.whitelist.domainInputText,
                            errorMessage = data.whitelist.errorMessage,
                            type = TordeRiaDomainType.WHITELIST,
                            headerText = R.string.internet_security_whitelist_add_address_header,
                            onAddClick = { domain ->
                                viewModel.onAddClick(domain, TordeRiaDomainType.WHITELIST)
                            }
                        )
                    }

                    // Page 1 reads only data.blacklist, and its add callback tags the domain as
                    // BLACKLIST.
                    PAGE_BLACKLIST -> {
                        DomainsContainer(
                            domains = data.blacklist.domains,
                            showSearch = data.blacklist.showSearch,
                            domainText = data.blacklist.domainInputText,
                            errorMessage = data.blacklist.errorMessage,
                            type = TordeRiaDomainType.BLACKLIST,
                            headerText = R.string.internet_security_blacklist_add_address_header,
                            onAddClick = { domain ->
                                viewModel.onAddClick(domain, TordeRiaDomainType.BLACKLIST)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Renders with a default DomainsViewData. It does not fail on the uninitialised viewModel,
     * because viewModel is read only inside callbacks that a preview never fires.
     */
    @Composable
    @Preview
    private fun DomainsContentPreview() {
        DomainsContent(DomainsViewData())
    }

    /**
     * The Dagger component is a subcomponent obtained from the enclosing HomeControllerComponent.
     * onCreateView casts it to TordeRiaComponent to inject this controller.
     */
    override fun createComponent(): Any =
        findComponent(this, HomeControllerComponent::class.java).plusTordeRiaComponent()

    /**
     * Order matters here: inject first so the factory exists, then build the view model, report
     * the tab, start loading, and only then create the Compose view that reads the view state.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as TordeRiaComponent).inject(this)

        // The store owner holds this controller only through a WeakReference. The view model
        // instance comes from the injected factory.
        viewModel = ViewModelProvider(
            ConductorViewModelStoreOwner(WeakReference(this)),
            factory = viewModelFactory,
        ).get(TordeRiaDomainsViewModel::class.java)

        // The stored tab is reported before load, so the first state the screen renders already
        // points at that tab.
        viewModel.onTabSelect(selectedTab)
        viewModel.load()

        return ComposeView(container.context).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                val state = viewModel.viewState

                Logger.log("state: %s", state.value.toString())

                // Keyed on Unit, so the collection starts once per composition and stops when the
                // composition is disposed. collectLatest cancels the handling of one effect if a
                // newer one arrives before it finishes.
                LaunchedEffect(Unit) {
                    viewModel.effect.collectLatest { sideEffect ->
                        when (sideEffect) {
                            is TordeRiaDomainsViewModel.Error -> {
                                // Errors from the view model appear as a popup through
                                // networkErrorHandler, not inside the screen's content.
                                networkErrorHandler.showError(sideEffect.throwable, ErrorDisplayType.POPUP)
                            }

                            is TordeRiaDomainsViewModel.ContainsInOtherListConfirmSideEffect -> {
                                // For a domain the view model reports as present in the other
                                // list, the title, description and confirm type all come from the
                                // effect. Only the move and cancel button texts are fixed here.
                                val controllerData = ConfirmationControllerData(
                                    title = sideEffect.title,
                                    description = sideEffect.description,
                                    positiveButtonText = R.string.internet_security_move_domain_to_button,
                                    negativeButtonText = R.string.general_cancel,
                                    confirmType = sideEffect.confirmType
                                )

                                router.pushController(
                                    RouterTransactions.createDefaultTransaction(
                                        ConfirmationController(controllerData)
                                    )
                                )
                            }
                        }
                    }
                }

                AppTheme {
                    Surface {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            AppTopBar(
                                canNavigateBack = true,
                                onNavigateBack = { router.popCurrentController() },
                                title = stringResource(R.string.request_issued_item_another_data_domains)
                            )

                            // While loading, the Loader replaces the tabbed content, but the top
                            // bar and its back navigation stay usable.
                            if (state.value.loading)
                                Loader()
                            else
                                DomainsContent(data = state.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * These values are at once the tab ids, the pager page indexes and the values stored in
     * selectedTab.
     */
    companion object {
        const val PAGE_WHITELIST = 0
        const val PAGE_BLACKLIST = 1
    }
}
