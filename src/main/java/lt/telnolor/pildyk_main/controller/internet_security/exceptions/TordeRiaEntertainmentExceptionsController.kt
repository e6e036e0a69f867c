/*
 * Runs a Conductor screen, drawn with Compose, that lists entertainment exceptions and lets the
 * user add, edit and delete them. Each exception is a time window that applies every day or on
 * chosen days. onCreateView injects the factory, gets TordeRiaEntertainmentExceptionsViewModel and
 * composes ExceptionsContent from its viewState, sending user actions to view model calls except
 * for the add form's tab clicks. ExceptionsContent shows either the add form or an add button,
 * then each stored item as a read-only card or, while it is being edited, as the same
 * AddExceptionView form seeded with its values. The form keeps its times, days and page in
 * remembered state and checks them on each composition. It hands an ExceptionItem upward only on
 * save, and the controller turns that item into ExceptionInputData before the view model receives
 * it.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import torderia.TordeRiaComponent
import selectorconfig.TimeRangeConfig
import selectorconfig.TimeSelectorProperties
import java.lang.ref.WeakReference
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaViewModelFactory
import lt.telnolor.pildyk_main.view.compose.ComposePopup
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.SecondaryButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.clearFocusOnTapAndScroll
import lt.telnolor.pildyk_main.view.compose.tabs.Tab
import lt.telnolor.pildyk_main.view.compose.tabs.TabList
import lt.telnolor.pildyk_main.view.compose.tabs.Tabs
import lt.telnolor.pildyk_main.view.compose.theming.AppTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay11Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay20Bold
import lt.telnolor.pildyk_main.view.compose.theming.replay20Normal

class TordeRiaEntertainmentExceptionsController : BaseController() {

    /**
     * Page indices of the form's pager, also used as the ids of its two tabs, so a tab id can be
     * passed straight to scrollToPage and compared with currentPage.
     */
    companion object {
        const val PAGE_EVERY_DAY = 0
        const val PAGE_SPECIFIC_DAY = 1
    }

    /**
     * Set by the component injection at the start of onCreateView; it must be in place before the
     * ViewModelProvider call that reads it.
     */
    @Inject
    lateinit var viewModelFactory: TordeRiaViewModelFactory
    /**
     * Assigned in onCreateView before setContent, so the composables and callbacks below can read
     * it; reading it before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: TordeRiaEntertainmentExceptionsViewModel
    /**
     * Two-digit 24-hour clock: 9:05 formats as 09:05 and midnight as 00:00; formatTimeTo uses it
     * for every end time except midnight.
     */
    private val displayTimeFormat = DateTimeFormatter.ofPattern("HH:mm")
    /**
     * Read when the add form is composed, so a tab click moves the open form to that tab and it
     * reopens there; it is not saved with the controller and resets to the specific-day tab when
     * the controller is recreated.
     */
    private var selectedTab: Int by mutableStateOf(PAGE_SPECIFIC_DAY)

    /**
     * Takes the HomeControllerComponent returned by findComponent and extends it with the TordeRia
     * subcomponent; onCreateView casts component() back to TordeRiaComponent to inject this
     * controller.
     */
    override fun createComponent(): Any {
        return findComponent(this, HomeControllerComponent::class.java).plusTordeRiaComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        (component() as TordeRiaComponent).inject(this)
        // The owner holds the controller only through a WeakReference; ViewModelProvider returns
        // the view model already kept in the owner's store if there is one, otherwise it builds
        // one with the injected factory.
        val owner = ConductorViewModelStoreOwner(WeakReference(this))
        viewModel = ViewModelProvider(owner, viewModelFactory).get(TordeRiaEntertainmentExceptionsViewModel::class.java)
        // load runs here each time the view is created, and again from the LaunchedEffect below
        // when the content first composes.
        viewModel.load()
        return ComposeView(container.context).apply {
            // The composition is disposed when the lifecycle of the hosting view tree is
            // destroyed, not merely when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Reading the view model's state through delegation makes this content recompose
                // whenever the view model publishes new ViewData.
                val viewState by viewModel.viewState
                timber.log.Timber.d("state: %s", viewState)

                // Keyed on Unit, so it runs once each time this content enters composition, not on
                // each state change.
                LaunchedEffect(Unit) {
                    viewModel.load()
                }

                AppTheme {
                    // The add form's tab callback is empty because AddExceptionView itself stores
                    // its tab clicks in selectedTab. The item callbacks swap argument order:
                    // onItemSaveClick receives the edited item and then the original, and calls
                    // the view model with the original first and the edited one as
                    // ExceptionInputData.
                    ExceptionsContent(
                        state = viewState,
                        onAddClick = { viewModel.onAddClick() },
                        onCancelClick = { viewModel.onCancelClick() },
                        onSaveClick = { viewModel.onSaveClick(it.toInputData()) },
                        onTabSelect = {},
                        onItemCancelClick = { viewModel.onItemCancelClick(it) },
                        onItemSaveClick = { newItem, item -> viewModel.onItemSaveClick(item, newItem.toInputData()) },
                        onItemTabSelect = { tab, item -> viewModel.onItemTabSelect(item, tab) },
                        onEditClick = { viewModel.onEditClick(it) },
                        onDeleteClick = { viewModel.onDeleteClick(it) },
                    )
                }
            }
        }
    }

    /**
     * Form used both for adding and for editing. Its parameters only seed remembered state, so
     * values passed on later recompositions are ignored while the form stays composed. It draws
     * two time buttons with picker popups, a missing-time warning, tabs over a two-page pager,
     * chips for the chosen days, and save and cancel buttons. Save hands a new ExceptionItem to
     * onSaveClick, and nothing leaves the form before that.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun AddExceptionView(
        selected: Int,
        fromTime: LocalTime,
        toTime: LocalTime,
        daysSelected: List<TordeRiaDay>,
        onTabSelect: (tab: Tab) -> Unit,
        onSaveClick: (item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem) -> Unit,
        onCancelClick: () -> Unit,
    ) {
        // Remembered without keys, so these keep the user's picks across recompositions and take
        // fromTime and toTime only when the form first enters composition.
        val from = remember { mutableStateOf(fromTime) }
        val to = remember { mutableStateOf(toTime) }

        // Tab ids equal page indices: PAGE_EVERY_DAY is page 0 and PAGE_SPECIFIC_DAY is page 1.
        val exceptionTabs = remember {
            listOf(
                Tab(id = PAGE_EVERY_DAY, nameResId = R.string.internet_security_exception_every_day_title),
                Tab(id = PAGE_SPECIFIC_DAY, nameResId = R.string.internet_security_exception_dates_title),
            )
        }
        // Starts on the selected page and has as many pages as there are tabs, two.
        val pagerState = rememberPagerState(selected) { exceptionTabs.size }
        val coroutineScope = rememberCoroutineScope()

        // Moves the pager to the requested page on every composition
        coroutineScope.launch {
            // As a result, the pager is pulled back to selected whenever the form recomposes; for
            // the add form a tab click changes the page by updating selectedTab, which becomes the
            // new selected.
            pagerState.scrollToPage(selected)
        }

        Column(modifier = Modifier
            .border(width = 2.dp, color = LocalColors.current.base300, RoundedCornerShape(10.dp))
            .padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {

                Box {
                    // Whether this form's start-time popup is open; each form instance has its own
                    // flag.
                    val showFromTimePicker = remember { mutableStateOf(false) }
                    val fromShape = RoundedCornerShape(8.dp)
                    // Tapping the start time opens the picker; the start is shown in plain HH:mm,
                    // so midnight reads 00:00 here while the end button shows it as 24:00.
                    Text(
                        text = from.value.format(displayTimeFormat),
                        modifier = Modifier
                            .background(LocalColors.current.base100, fromShape)
                            .clip(fromShape)
                            .clickable(role = Role.Button) { showFromTimePicker.value = true }
                            .padding(horizontal = 0.dp, vertical = 12.dp)
                            .width(110.dp),
                        color = LocalColors.current.base1400,
                        textAlign = TextAlign.Center,
                        style = AppTextStyle.replay16Normal
                    )
                    // While the popup is open, a fresh Ref is made on every recomposition and
                    // starts at the current start time, so unless the selector changes it,
                    // confirming writes the same time back.
                    if (showFromTimePicker.value) {
                        // The wheel keeps each pick here; confirming writes it into the start time.
                        val selectedFromTime = Ref.ObjectRef<LocalTime>().apply { element = from.value }
                        // The third lambda commits the wheel's value and closes the popup; the
                        // fourth only closes it, so from keeps its earlier value.
                        ComposePopup(
                            stringResource(R.string.internet_security_exception_select_time_title),
                            { AddExceptionViewFromTimeSelector(from, TimeSelectorProperties(), TimeRangeConfig(), selectedFromTime)(this) },
                            {
                                from.value = selectedFromTime.element
                                showFromTimePicker.value = false
                            },
                            { showFromTimePicker.value = false }
                        )
                    }
                }

                // Weighted to take the row's remaining width between the two fixed 110 dp time
                // buttons, which keeps this label centred between them.
                Text(
                    text = stringResource(R.string.internet_security_exception_on_time_text) + " - " +
                            stringResource(R.string.internet_security_exception_to_time_text),
                    modifier = Modifier.weight(1f),
                    color = LocalColors.current.base1400,
                    textAlign = TextAlign.Center,
                    style = AppTextStyle.replay14Normal
                )

                // End time
                Box {
                    // Whether the end-time popup is open; it is kept apart from the start flag, so
                    // each popup opens on its own.
                    val showToTimePicker = remember { mutableStateOf(false) }
                    val toShape = RoundedCornerShape(8.dp)
                    // Uses formatTimeTo, so an end time of 00:00 is shown as 24:00, the end of the
                    // day.
                    Text(
                        text = to.value.formatTimeTo(),
                        modifier = Modifier
                            .background(LocalColors.current.base100, toShape)
                            .clip(toShape)
                            .clickable(role = Role.Button) { showToTimePicker.value = true }
                            .width(110.dp)
                            .padding(horizontal = 0.dp, vertical = 12.dp),
                        color = LocalColors.current.base1400,
                        textAlign = TextAlign.Center,
                        style = AppTextStyle.replay16Normal
                    )
                    if (showToTimePicker.value) {
                        // As with the start picker, confirming stores the time picked on the wheel.
                        val selectedToTime = Ref.ObjectRef<LocalTime>().apply { element = to.value }
                        // The third lambda writes the wheel's value into to and closes the popup;
                        // the fourth only closes it, so to keeps its earlier value.
                        ComposePopup(
                            stringResource(R.string.internet_security_exception_select_time_title),
                            { AddExceptionViewToTimeSelector(to, TimeSelectorProperties(), TimeRangeConfig(), selectedToTime)(this) },
                            {
                                to.value = selectedToTime.element
                                showToTimePicker.value = false
                            },
                            { showToTimePicker.value = false }
                        )
                    }
                }
            }
            // Seeded once from daysSelected; the day checkboxes of the specific-day page change it,
            // and the chips and the saved item carry the days chosen there.
            val selectedDays = remember { mutableStateOf(daysSelected) }

            // Midnight for both times counts as no time chosen, which is how the add form starts.
            val zeroTime = LocalTime.of(0, 0)
            val selectedTabId = pagerState.currentPage
            // Seven chosen days count as every day, so a specific-day exception with all days is
            // checked like an every-day one.
            val isAllDaysSelected = selectedDays.value.size == 7
            val areTimesNotSelected = from.value == zeroTime && to.value == zeroTime
            // For example, on the specific-day page with Monday only and 00:00 to 00:00 there is
            // no error; the same times with all seven days, or on the every-day page, raise the
            // error and disable save. 00:00 to 12:00 passes in every case.
            val showTimeSelectedError = (selectedTabId == PAGE_EVERY_DAY || isAllDaysSelected) && areTimesNotSelected
            // Only the specific-day page needs days; on the every-day page an empty list is
            // allowed because toInputData puts TordeRiaDay.days() in its place.
            val showDatesNotSelectedError = selectedTabId == PAGE_SPECIFIC_DAY && selectedDays.value.isEmpty()

            // Only the time warning is drawn here; the missing-days flag goes to the pager page
            // and also hides the chips.
            if (showTimeSelectedError) {
                VerticalSpacer(12.dp)
                Text(
                    text = stringResource(R.string.internet_security_entertainment_exclusions_time_not_selected_warning),
                    modifier = Modifier,
                    style = AppTextStyle.replay11Normal,
                    color = LocalColors.current.base800
                )
            }

            VerticalSpacer(24.dp)
            // A tab click stores its id in the controller's selectedTab, which every form on
            // screen shares, and then passes the tab to onTabSelect. Clicking a tab inside an edit
            // form therefore also sets the page the add form will use.
            Tabs(
                list = TabList(exceptionTabs),
                pagerState = pagerState,
                onTabClicked = {
                    selectedTab = it.id
                    onTabSelect(it)
                }
            )
            // User swiping is off, so the page changes only through selected and the tab row.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier,
                userScrollEnabled = false,
            ) { page ->
                addExceptionViewPage(showDatesNotSelectedError, selectedDays)(this, page)
                // Chips show only on the specific-day page once at least one day is picked,
                // because the flag is false on that page only when selectedDays is non-empty.
                if (page == PAGE_SPECIFIC_DAY && !showDatesNotSelectedError) {
                    FlowRow {
                        selectedDays.value.forEach { day ->
                            ChipItem(day)
                        }
                    }
                }
            }

            VerticalSpacer(24.dp)
            // Enabled only when neither warning applies. The type comes from the page showing at
            // click time, and the item carries selectedDays.value even on the every-day page,
            // where toInputData later replaces the days.
            MainButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.button_save),
                enabled = !showTimeSelectedError && !showDatesNotSelectedError,
                onClick = {
                    val type = if (pagerState.currentPage == PAGE_EVERY_DAY) {
                        TordeRiaEntertainmentExceptionsViewModel.ExceptionType.EVERY_DAY
                    } else {
                        TordeRiaEntertainmentExceptionsViewModel.ExceptionType.SPECIFIC_DAY
                    }
                    onSaveClick(
                        TordeRiaEntertainmentExceptionsViewModel.ExceptionItem(
                            from.value,
                            to.value,
                            selectedDays.value,
                            false,
                            type
                        )
                    )
                }
            )
            VerticalSpacer(8.dp)
            // Calls onCancelClick as is; the form's remembered times and days are not passed
            // anywhere.
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.button_cancel),
                onClick = onCancelClick
            )

            VerticalSpacer(8.dp)
        }
    }

    @Composable
    @Preview
    private fun AddExceptionViewPreview() {
        // Shows the form on the every-day page from 12:00 to 16:00 with every day from
        // TordeRiaDay.days() selected.
        AddExceptionView(
            selected = PAGE_EVERY_DAY,
            fromTime = LocalTime.parse("12:00"),
            toTime = LocalTime.parse("16:00"),
            daysSelected = TordeRiaDay.days(),
            onTabSelect = {},
            onSaveClick = {},
            onCancelClick = {}
        )
    }

    @Composable
    fun ChipItem(day: TordeRiaDay) {
        Column(
            modifier = Modifier
                .background(colorResource(R.color.chip_background), RoundedCornerShape(4.dp))
                .padding(horizontal = 12.dp, vertical = 7.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(day.nameShortResId),
                modifier = Modifier,
                style = AppTextStyle.replay14Normal,
                color = LocalColors.current.base1400
            )
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ExceptionItemView(item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem, onEditClick: () -> Unit, onDeleteClick: () -> Unit) {
        Column(
            Modifier
                .background(LocalColors.current.base100, RoundedCornerShape(10.dp))
                .padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = stringResource(R.string.internet_security_exception_on_time_text),
                    modifier = Modifier,
                    style = AppTextStyle.replay20Normal,
                    color = LocalColors.current.base1400
                )
                HorizontalSpacer(8.dp)
                // The start uses the plain format and the end goes through formatTimeTo, so an
                // item from 22:00 to 00:00 shows 22:00 and 24:00.
                Text(
                    text = item.timeFrom.format(displayTimeFormat),
                    modifier = Modifier,
                    style = AppTextStyle.replay20Bold,
                    color = LocalColors.current.base1400
                )
                HorizontalSpacer(8.dp)
                Text(
                    text = "-",
                    modifier = Modifier,
                    style = AppTextStyle.replay20Bold,
                    color = LocalColors.current.base1400
                )
                HorizontalSpacer(8.dp)
                Text(
                    text = stringResource(R.string.internet_security_exception_to_time_text),
                    modifier = Modifier,
                    style = AppTextStyle.replay20Normal,
                    color = LocalColors.current.base1400
                )
                HorizontalSpacer(8.dp)
                Text(
                    text = item.timeTo.formatTimeTo(),
                    modifier = Modifier,
                    style = AppTextStyle.replay20Bold,
                    color = LocalColors.current.base1400
                )
                // Takes all free width so the edit and delete icons sit at the row's end.
                Spacer(Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.ic_edit_pencil),
                    contentDescription = stringResource(R.string.internet_security_schedule_modification_edit),
                    modifier = Modifier.clickable(role = Role.Button) { onEditClick() }
                )
                HorizontalSpacer(16.dp)
                Image(
                    painter = painterResource(R.drawable.ic_trash),
                    contentDescription = stringResource(R.string.button_delete),
                    modifier = Modifier.clickable(role = Role.Button) { onDeleteClick() }
                )
            }
            VerticalSpacer(10.dp)
            HorizontalDivider(
                thickness = 1.dp,
                color = LocalColors.current.base300
            )
            VerticalSpacer(12.dp)
            FlowRow {
                item.days.forEach {
                    ChipItem(it)
                }
            }
        }
    }

    /**
     * Shows a sample specific-day item from 12:00 to 13:00 on Friday in the card layout.
     */
    @Composable
    private fun ItemPreview() {
        ExceptionItemView(TordeRiaEntertainmentExceptionsViewModel.ExceptionItem(
            LocalTime.parse("12:00"),
            LocalTime.parse("13:00"),
            listOf(TordeRiaDay.FRIDAY),
            false,
            TordeRiaEntertainmentExceptionsViewModel.ExceptionType.SPECIFIC_DAY
        ), onEditClick = {}, onDeleteClick = {})
    }

    /**
     * Renders the whole screen from a default ViewData with callbacks that do nothing.
     */
    @Composable
    private fun NotificationsContentPreview() {
        ExceptionsContent(
            state = TordeRiaEntertainmentExceptionsViewModel.ViewData(),
            onAddClick = {},
            onCancelClick = {},
            onSaveClick = {},
            onTabSelect = {},
            onItemCancelClick = {},
            onItemSaveClick = { _, _ -> },
            onItemTabSelect = { _, _ -> },
            onEditClick = {},
            onDeleteClick = {}
        )
    }

    /**
     * Whole screen: a full-size column that clears focus on tap or scroll and pads for the
     * keyboard, holding one lazy list. The first row is the add form while state.adding is true
     * and an add button otherwise, then comes a heading, then one row for each exception in
     * state.exceptionsItems.
     */
    @Composable
    fun ExceptionsContent(
        state: TordeRiaEntertainmentExceptionsViewModel.ViewData,
        onAddClick: () -> Unit,
        onCancelClick: () -> Unit,
        onSaveClick: (item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem) -> Unit,
        onTabSelect: (tab: Tab) -> Unit,
        onItemCancelClick: (item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem) -> Unit,
        onItemSaveClick: (newItem: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem, item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem) -> Unit,
        onItemTabSelect: (tab: Tab, item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem) -> Unit,
        onEditClick: (item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem) -> Unit,
        onDeleteClick: (item: TordeRiaEntertainmentExceptionsViewModel.ExceptionItem) -> Unit,
    ) {
        val focusManager = LocalFocusManager.current
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColors.current.base200)
                .imePadding()
                .padding(horizontal = 16.dp)
                .clearFocusOnTapAndScroll(focusManager)
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
            ) {
                // The add form always starts at 00:00 to 00:00 with no days, which the checks
                // treat as unset, and opens on the page held in selectedTab.
                if (state.adding) {
                    item {
                        AddExceptionView(
                            selected = selectedTab,
                            fromTime = LocalTime.of(0, 0),
                            toTime = LocalTime.of(0, 0),
                            daysSelected = emptyList(),
                            onTabSelect = onTabSelect,
                            onSaveClick = {
                                onSaveClick(it)
                                scope.launch {
                                    // Brings the first row back into view after the item is passed
                                    // on; the scroll runs in the screen's coroutine scope.
                                    listState.animateScrollToItem(0)
                                }
                            },
                            onCancelClick = onCancelClick,
                        )
                    }
                } else {
                    item {
                        MainButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.add_another_exception),
                            onClick = onAddClick
                        )
                    }
                }
                item {
                    Text(
                        style = AppTextStyle.replay11Normal,
                        color = LocalColors.current.base1400,
                        text = stringResource(R.string.previously_set_exceptions),
                    )
                }
                // An item being edited is drawn as the same form, seeded with its times and days
                // and a page chosen from its type. Its callbacks close over the item so the view
                // model knows which exception changed. Rows have no key, so remembered form state
                // is tied to the row's position.
                items(state.exceptionsItems) { item ->
                    if (item.editing) {
                        AddExceptionView(
                            selected = if (item.exceptionType == TordeRiaEntertainmentExceptionsViewModel.ExceptionType.EVERY_DAY) PAGE_EVERY_DAY else PAGE_SPECIFIC_DAY,
                            fromTime = item.timeFrom,
                            toTime = item.timeTo,
                            daysSelected = item.days,
                            onTabSelect = { onItemTabSelect(it, item) },
                            onSaveClick = { onItemSaveClick(it, item) },
                            onCancelClick = { onItemCancelClick(item) },
                        )
                    } else {
                        // Edit and delete pass the displayed item itself to the view model.
                        ExceptionItemView(item, onEditClick = {
                            onEditClick(item)
                        }, onDeleteClick = {
                            onDeleteClick(item)
                        })
                    }
                }
            }
        }
    }

    // The form's item as the view model saves it; an every-day exception covers all seven days.
    private fun TordeRiaEntertainmentExceptionsViewModel.ExceptionItem.toInputData() = ExceptionInputData(
        timeFrom, timeTo,
        if (exceptionType == TordeRiaEntertainmentExceptionsViewModel.ExceptionType.EVERY_DAY) TordeRiaDay.days() else days
    )

    // Midnight as an end time is shown as the end of the day
    @Composable
    private fun LocalTime.formatTimeTo(): String {
        // Only exactly 00:00 becomes 24:00; 00:01 stays 00:01, and any other time goes through
        // displayTimeFormat.
        return if (this == LocalTime.of(0, 0)) {
            "24:00"
        } else {
            this.format(displayTimeFormat)
        }
    }
}
