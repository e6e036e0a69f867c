/*
 * Shows a Compose screen, hosted in a controller, that lists notification settings as cards. Each
 * card has a title and a switch, then either a read-only summary or an edit form with interval
 * choices, email and phone fields and a save button. onCreateView injects dependencies, gets the
 * view model through a store owner built around this controller, asks it to load, and returns a
 * ComposeView that redraws whenever viewModel.viewState changes. Taps travel up as callbacks from
 * the small composables, through NotificationItemView, into NotificationsContent, which passes
 * them to view model methods together with the affected item. Text typed into the edit form stays
 * in local Compose state until save hands it up.
 */
package lt.telnolor.pildyk_main.controller.internet_security.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import torderia.TordeRiaComponent
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaViewModelFactory
import lt.telnolor.pildyk_main.view.compose.AppSwitch
import lt.telnolor.pildyk_main.view.compose.EditComposable2
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.SecondaryButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.clearFocusOnTapAndScroll
import lt.telnolor.pildyk_main.view.compose.theming.AppTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay12Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay16Bold
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay18Bold

/**
 * Screen controller whose whole UI is Compose; all composables are private members so their
 * callbacks can reach viewModel directly.
 */
class TordeRiaNotificationsController : BaseController() {

    /**
     * The component is built from the enclosing HomeControllerComponent; onCreateView casts
     * component() to TordeRiaComponent, so the two must stay matched or that cast throws.
     */
    override fun createComponent(): Any {
        return findComponent(this, HomeControllerComponent::class.java)
            .plusTordeRiaComponent()
    }

    /**
     * Filled by the inject call in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: TordeRiaViewModelFactory

    /**
     * Assigned in onCreateView before setContent, and read only inside callbacks and the state
     * read, so nothing in the UI touches it before it exists.
     */
    private lateinit var viewModel: TordeRiaNotificationsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        (component() as TordeRiaComponent).inject(this)
        // The store owner holds this controller only through a WeakReference, so keeping the owner
        // does not by itself keep the controller alive.
        val view = ConductorViewModelStoreOwner(WeakReference(this))
        viewModel = ViewModelProvider(view, viewModelFactory)
            .get(TordeRiaNotificationsViewModel::class.java)
        // Called on every onCreateView, so each time the view is built again the data is loaded
        // again.
        viewModel.load()
        return ComposeView(container.context).apply {
            // With this strategy the composition, and all remembered state such as half-typed edit
            // fields, is disposed when the view leaves the window or is released from a pool.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                // Reading the delegated state subscribes this content to it: every new ViewData
                // recomposes the screen and logs it again on the next line.
                val state by viewModel.viewState
                Logger.log("state: %s", state)
                // Keyed on Unit, so the collector starts once when the content enters composition
                // and is not restarted by recompositions; it stops when the composition is
                // disposed.
                LaunchedEffect(Unit) {
                    viewModel.effect.collect { }
                }
                AppTheme {
                    NotificationsContent(state)
                }
            }
        }
    }

    /**
     * Builds the scrolling list of cards and turns each card's callbacks into view model calls for
     * that row's item.
     */
    @Composable
    private fun NotificationsContent(data: TordeRiaNotificationsViewModel.ViewData) {
        val focusManager = LocalFocusManager.current
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        // Scrolls the list to the given item after a short delay
        fun scrollToItem(index: Int) {
            // The coroutine belongs to the composition's scope, so a pending scroll is cancelled
            // if NotificationsContent leaves composition; the scroll starts only after the 100 ms
            // wait.
            coroutineScope.launch {
                delay(100)
                // The target is the tapped card itself, so its header and the editing fields that
                // expand below it are brought into view; the 50 px offset is applied from the
                // card's top. For the card at index 2 this scrolls to item 2.
                listState.animateScrollToItem(index, 50)
            }
        }

        // imePadding reduces the column by the keyboard height; because the list takes weight(1f),
        // the list gets shorter rather than sliding under the keyboard.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColors.current.base200)
                .imePadding()
                .padding(horizontal = 16.dp)
                .clearFocusOnTapAndScroll(focusManager),
        ) {
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                state = listState,
            ) {
                // The index only feeds the scroll after an edit tap; every callback captures this
                // row's item, so the view model always learns which card acted. The interval
                // string is turned back with valueOf, so it must exactly match an enum name, which
                // holds as long as NotificationInterval's toString returns the name. Save receives
                // (email, phone) from the form and passes them as (item, phone, email), so keep
                // that order if either signature changes.
                itemsIndexed(data.list) { index, item ->
                    NotificationItemView(
                        item = item,
                        onIntervalChanged = { viewModel.onIntervalChanged(item, TordeRiaNotificationsViewModel.NotificationInterval.valueOf(it)) },
                        onCheckedChanged = { viewModel.onCheckedChanged(item, it) },
                        onEditClick = {
                            viewModel.onEditClick(item)
                            scrollToItem(index)
                        },
                        onSaveClick = { email, phone -> viewModel.onSaveClick(item, phone, email) },
                        onCancelEditClick = { viewModel.onCancelEditClick(item) },
                    )
                }
            }
        }
    }

    /**
     * One card: a header that is always present, a body that is either the edit form or the
     * summary depending on item.editing, and an optional cancel button.
     */
    @Composable
    private fun NotificationItemView(
        item: TordeRiaNotificationsViewModel.NotificationItem,
        onIntervalChanged: (String) -> Unit,
        onCheckedChanged: (Boolean) -> Unit,
        onEditClick: () -> Unit,
        onSaveClick: (String, String) -> Unit,
        onCancelEditClick: () -> Unit,
    ) {
        val backgroundColor = LocalColors.current.base100

        Column(
            modifier = Modifier
                .background(backgroundColor, RoundedCornerShape(8.dp))
                .padding(horizontal = 24.dp, vertical = 24.dp),
        ) {
            // Header
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Zero width plus weight(1f) gives the title whatever room the spacer and switch
                // leave, so a long title wraps instead of pushing the switch off the card.
                Text(
                    modifier = Modifier
                        .width(0.dp)
                        .weight(1f),
                    text = item.title,
                    style = AppTextStyle.replay18Bold,
                    color = LocalColors.current.base1400,
                )
                HorizontalSpacer(12.dp)

                // Gets the item's enabled and loading flags and passes toggles straight to
                // onCheckedChanged.
                AppSwitch(
                    item.enabled,
                    item.loading,
                    onCheckedChanged,
                )
            }


            if (item.editing) {
                // Editing state
                EditingStateView(
                    item = item,
                    onIntervalChanged = onIntervalChanged,
                    onSaveClick = onSaveClick,
                )
            } else {
                // Display state
                DisplayStateView(item = item, onEditClick = onEditClick)
            }


            // Sits below both bodies, so item.showCancel() alone decides whether cancel shows,
            // independent of item.editing.
            if (item.showCancel()) {
                VerticalSpacer(8.dp)
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onCancelEditClick,
                    text = stringResource(id = R.string.common_action__cancel),
                )
            }
        }
    }

    /**
     * A Box overlays two top-aligned columns, details at the start and the edit icon at the end;
     * both begin with a 30 dp spacer so the icon lines up with the first detail row. When the item
     * is disabled both columns are empty.
     */
    @Composable
    private fun DisplayStateView(
        item: TordeRiaNotificationsViewModel.NotificationItem,
        onEditClick: () -> Unit
    ) {
        Box {
            Column(
                modifier = Modifier.align(Alignment.TopStart),
            ) {
                if (item.enabled) {
                    VerticalSpacer(height = 30.dp)
                    // The interval row, with its 20 dp gap below, appears only when the item has
                    // an interval.
                    item.interval?.let {
                        TextWithHeader(
                            header = stringResource(id = R.string.topic_info_header__notification_type),
                            text = stringResource(id = it.translationResId),
                        )

                        VerticalSpacer(height = 20.dp)
                    }
                    if (item.email.isNotEmpty()) {
                        TextWithHeader(
                            header = stringResource(id = R.string.common_field__email),
                            text = item.email,
                        )
                        // The gap after email is added only if a phone row follows: with an email
                        // and an empty phone, nothing is placed after the email.
                        if (item.phone.isNotEmpty()) {
                            VerticalSpacer(height = 20.dp)
                        }
                    }
                    // The stored phone carries no country code; the summary prefixes it with "+370
                    // " including a space, while the edit form shows PHONE_PREFIX as a separate
                    // leading icon.
                    if (item.phone.isNotEmpty()) {
                        TextWithHeader(
                            header = stringResource(id = R.string.internet_security_notification_field__phone),
                            text = "+370 ${item.phone}",
                        )
                    }
                }
            }

            if (item.enabled) {
                Column(
                    modifier = Modifier.align(Alignment.TopEnd),
                ) {
                    VerticalSpacer(height = 30.dp)
                    // clickable with Role.Button lets accessibility services announce the icon as
                    // a button, with the edit string as its label.
                    Image(
                        painter = painterResource(id = R.drawable.ic_edit),
                        contentDescription = stringResource(id = R.string.common_action__edit),
                        modifier = Modifier.clickable(role = Role.Button) {
                            onEditClick.invoke()
                        },
                    )
                }
            }
        }
    }

    /**
     * Edit form; the interval section appears only when item.interval is set, the email and phone
     * fields and save button always do.
     */
    @Composable
    private fun EditingStateView(
        item: TordeRiaNotificationsViewModel.NotificationItem,
        onIntervalChanged: (String) -> Unit,
        onSaveClick: (String, String) -> Unit
    ) {
        item.interval?.let {
            VerticalSpacer(height = 30.dp)

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.internet_security_notification_field__interval),
                style = AppTextStyle.replay14Normal,
                color = LocalColors.current.base1400
            )
            VerticalSpacer(height = 8.dp)

            // Two equal-weight halves, one per interval option, so both radio groups get the same
            // width.
            Row {
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Selection is read from item.interval, not from local state, so a tap shows
                    // as selected only after the view model publishes an updated item.
                    NotificationsRadioButton(
                        titleId = R.string.internet_security_notification_field__interval_daily,
                        isSelected = { item.interval == TordeRiaNotificationsViewModel.NotificationInterval.MONTHLY },
                        onClick = {
                            onIntervalChanged.invoke(TordeRiaNotificationsViewModel.NotificationInterval.MONTHLY.toString())
                        },
                    )
                }

                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    NotificationsRadioButton(
                        titleId = R.string.internet_security_notification_field__interval_weekly,
                        isSelected = { item.interval == TordeRiaNotificationsViewModel.NotificationInterval.WEEKLY },
                        onClick = {
                            onIntervalChanged.invoke(TordeRiaNotificationsViewModel.NotificationInterval.WEEKLY.toString())
                        },
                    )
                }
            }
        }

        VerticalSpacer(height = 16.dp)

        // remember has no key, so this holds item.email from when the form was first composed;
        // later item changes do not reset it, but leaving edit mode disposes the form and
        // re-entering starts again from the current item.email.
        val inputEmailState = remember { mutableStateOf(item.email) }
        EditComposable2(
            item.email,
            stringResource(
                id = R.string.common_field__email
            ),
            errorMessage = item.errorMessageEmail,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            onValueChange = {
                inputEmailState.value = it
            },
        )

        VerticalSpacer(height = 14.dp)

        val inputPhoneState = remember { mutableStateOf(item.phone) }
        // The +370 prefix is a leading icon and not part of the value, so the user types only the
        // local number, limited to MAX_CHAR_PHONE characters.
        EditComposable2(
            item.phone,
            stringResource(
                id = R.string.internet_security_notification_field__phone
            ),
            leadingIcon = {
                Text(text = PHONE_PREFIX)
            },
            errorMessage = item.errorMessagePhone,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next,
            ),
            maxLength = MAX_CHAR_PHONE,
            onValueChange = {
                inputPhoneState.value = it
            },
        )

        VerticalSpacer(height = 24.dp)


        // Save sends the locally held field values, not item.email or item.phone; validation
        // results return through item.errorMessageEmail and item.errorMessagePhone on the next
        // state.
        MainButton(modifier = Modifier.fillMaxWidth(), onClick = {
            onSaveClick.invoke(inputEmailState.value, inputPhoneState.value)
        }, text = stringResource(R.string.common_action__save))

    }

    /**
     * Emits a label then a radio button into the caller's Row; only the radio button reacts to
     * taps, and isSelected is evaluated on each composition.
     */
    @Composable
    private fun NotificationsRadioButton(
        @StringRes titleId: Int,
        isSelected: () -> Boolean,
        onClick: () -> Unit,
    ) {

        Text(
            text = stringResource(id = titleId),
            style = AppTextStyle.replay16Bold,
        )
        RadioButton(
            selected = isSelected.invoke(),
            onClick = onClick,
        )

    }


    /**
     * Places a small grey header above a larger value; both texts go straight into the caller's
     * Column, so spacing between pairs is up to the caller.
     */
    @Composable
    private fun TextWithHeader(
        header: String,
        text: String,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = header,
            style = AppTextStyle.replay12Normal,
            color = LocalColors.current.base700
        )
        VerticalSpacer(height = 8.dp)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            style = AppTextStyle.replay16Normal,
            color = LocalColors.current.base1400,
        )
    }

    /**
     * Uses a default ViewData; no callback runs in a preview, so the uninitialised viewModel is
     * never read.
     */
    @Preview
    @Composable
    private fun NotificationsContentPreview() {
        NotificationsContent(
            data = TordeRiaNotificationsViewModel.ViewData()
        )
    }

    companion object {
        /**
         * Length of the local phone part typed after PHONE_PREFIX; the edit field passes it as
         * maxLength.
         */
        const val MAX_CHAR_PHONE = 8
        const val PHONE_PREFIX = "+370"
    }
}
