package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.AttachmentDomainModel
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.FieldDomainModel
import lt.telnolor.pildyk_main.view.compose.EditComposable2
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.SecondaryButton
import lt.telnolor.pildyk_main.view.compose.ShapeableCheckbox
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay12Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * Pose method for the New request form.
 * @param onDropDownValueChanged Callback event method for the dropdown input field.
 * @param onInputFieldValueChanged Callback event method for the single/multi line input field.
 * @param onCheckboxChecked Callback event method for the single checkbox component.
 * @param onTimeOrDateValueChanged Callback event method for the time or date input field.
 * @param onCancelSelectedFile Callback event method for the upload file component when the user cancel the selected file.
 * @param onAttachFile Callback event method for the upload file component.
 * @param onFileClick Callback event method for the upload file component when the user click on the item file.
 * @param onLinkClick Callback event method for the text containing a link component.
 * @param onSubmitForm Callback event method for the user submit the request.
 * @param onDisplayLoader Callback event method for the loader to be shown on the screen.
 * @param onHideLoader Callback event method for the loader to be hidden.
 * @param onNavigateBack Callback event method for the navigation back on the request list screen.
 * @param state: View data holding the nested fields generate for the request.
 */
@Composable
fun MyRequestsFormScreen(
    state: ViewData,
    onDropDownValueChanged: (String, String) -> Unit,
    onInputFieldValueChanged: (String, String) -> Unit,
    onCheckboxChecked: (String, String) -> Unit,
    onTimeOrDateValueChanged: (String, String) -> Unit,
    onCancelSelectedFile: (AttachmentDomainModel) -> Unit,
    onAttachFile: () -> Unit,
    onFileClick: (AttachmentDomainModel) -> Unit,
    onLinkClick: (String?) -> Unit,
    onSubmitForm: () -> Unit,
    onDisplayLoader: () -> Unit,
    onHideLoader: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The list state and coroutine scope are created at this level so scroll position and launched
    // work survive recompositions of the content.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The form background is set here for the whole screen; Surface then applies it to the
    // content.
    AppTheme(
        backgroundColor = appColors.base200
    ) {
        Surface {
            MyRequestsFormScreenContent(
                focusManager = focusManager,
                state = state,
                onDisplayLoader = onDisplayLoader,
                onHideLoader = onHideLoader,
                onNavigateBack = onNavigateBack,
                keyboardController = keyboardController,
                listState = listState,
                onSubmitForm = onSubmitForm,
                onAttachFile = onAttachFile,
                onFileClick = onFileClick,
                onDropDownValueChanged = onDropDownValueChanged,
                onCancelSelectedFile = onCancelSelectedFile,
                onTimeOrDateValueChanged = onTimeOrDateValueChanged,
                coroutineScope = coroutineScope,
                onCheckboxChecked = onCheckboxChecked,
                onInputFieldValueChanged = onInputFieldValueChanged,
                onLinkClick = onLinkClick
            )()
        }
    }
}

/**
 * Component used to display a text which could contain a link.
 * @param onLinkClick Callback event to be propagated to the parent composer.
 * @param label The required text to display as a text label.
 */
@Composable
internal fun TextOnlyComponent(
    onLinkClick: (String?) -> Unit,
    label: String?,
) {
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        update = { textView ->
            val color = ContextCompat.getColor(textView.context, R.color.base800)
            val sequence: Spanned = Html.fromHtml(label, Html.FROM_HTML_MODE_LEGACY)
            val spannableString = SpannableString(sequence.trim())
            val urlSpans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
            urlSpans.forEach { urlSpan ->
                val spanStart = spannableString.getSpanStart(urlSpan)
                // Start, end and flags are read before the URLSpan is removed, because after
                // removal the span no longer reports its range.
                val spanEnd = spannableString.getSpanEnd(urlSpan)
                val spanFlags = spannableString.getSpanFlags(urlSpan)
                // The original URLSpan would open the link itself on click, so it is swapped for a
                // span that only reports the url.
                spannableString.removeSpan(urlSpan)
                // Routes link clicks to the callback instead of opening them directly.
                val customSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onLinkClick(urlSpan.url)
                    }
                }
                // The replacement keeps the original range and flags, so the clickable region
                // matches the link text exactly.
                spannableString.setSpan(customSpan, spanStart, spanEnd, spanFlags)
            }
            textView.apply {
                text = spannableString
                textSize = 16F
                setTextColor(color)
                // Without LinkMovementMethod the ClickableSpan never receives taps.
                movementMethod = LinkMovementMethod.getInstance()
                // setLineHeight exists only from API 28; on older devices the default line spacing
                // of the 16sp text applies.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val lineHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        20F,
                        resources.displayMetrics,
                    ).toInt()
                    // Spacing is reset to neutral first so the explicit 20sp line height is not
                    // multiplied or offset by an earlier spacing.
                    setLineSpacing(0F, 1F)
                    setLineHeight(lineHeight)
                }
                typeface = ResourcesCompat.getFont(context, R.font.replay_normal)
            }
        },
    )
}

/**
 * Component used to display single line input field.
 * @param imeAction The key done event on the keyboard handled by the component.
 * @param focusRequester Focus requester used by the focus manager to navigate though the form fields.
 * @param field The principal data pass into the input field component.
 * @param onIsFieldFocused Event triggered when the field gains focus.
 * @param onInputFieldValueChanged The event used to update the request field list.
 */
@Composable
internal fun SingleLineInputFieldComponent(
    imeAction: ImeAction,
    focusRequester: FocusRequester,
    field: FieldDomainModel,
    onIsFieldFocused: () -> Unit,
    onInputFieldValueChanged: (String, String) -> Unit,
) {
    // Only these three field ids are treated as phone numbers: they get the phone keyboard, a
    // fixed "+370" prefix and an eight-character limit, so the stored value never contains the
    // prefix. The flag is computed once per composition slot, so a changed id for the same slot
    // keeps the old result.
    var isPhoneNumber by remember {
        mutableStateOf(
            field.id == "TelNumeris370A" || field.id == "TelNumeris370B" || field.id == "ContTelNumber",
        )
    }
    Column(
        modifier = Modifier.fillMaxWidth().cardBackground().padding(
            start = 16.dp,
            top = 12.dp,
            end = 16.dp,
            bottom = 20.dp,
        ),
    ) {
        EditComposable2(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        onIsFieldFocused()
                    }
                }
                .focusRequester(focusRequester),
            value = field.value ?: "",
            label = field.label,
            errorMessage = if (field.displayMandatoryError) stringResource(id = R.string.required_field) else null,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = if (isPhoneNumber) KeyboardType.Phone else KeyboardType.Text,
                imeAction = imeAction,
            ),
            maxLength = if (isPhoneNumber) 8 else null,
            singleLine = true,
            onValueChange = { newValue ->
                field.id?.let { id ->
                    onInputFieldValueChanged(id, newValue)
                }
            },
            leadingIcon = {
                if (isPhoneNumber) {
                    Text(
                        modifier = Modifier.padding(end = 4.dp),
                        text = "+370",
                        color = appColors.base1300,
                        style = appTextStyle.replay16Normal,
                    )
                }
            },
        )
    }
}

/**
 * Component used to display multi line input field.
 * @param imeAction The key done event on the keyboard handled by the component.
 * @param focusRequester Focus requester used by the focus manager to navigate though the form fields.
 * @param field The principal data pass into the input field component.
 * @param onIsFieldFocused Event triggered when the field gains focus.
 * @param onInputFieldValueChanged The event used to update the request field list.
 */
@Composable
internal fun MultiLineInputFieldComponent(
    imeAction: ImeAction,
    focusRequester: FocusRequester,
    field: FieldDomainModel,
    onIsFieldFocused: () -> Unit,
    onInputFieldValueChanged: (String, String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().cardBackground().padding(
            start = 16.dp,
            top = 12.dp,
            end = 16.dp,
            bottom = 20.dp,
        ),
    ) {
        EditComposable2(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        onIsFieldFocused()
                    }
                }
                .focusRequester(focusRequester),
            value = field.value ?: "",
            label = field.label,
            errorMessage = if (field.displayMandatoryError) stringResource(id = R.string.required_field) else null,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = imeAction,
            ),
            onValueChange = { newValue ->
                field.id?.let { id ->
                    onInputFieldValueChanged(
                        id,
                        newValue,
                    )
                }
            },
        )
    }
}

/**
 * Reusable component used to display the dropdown. it will provide the main local which need to be shown in the dropdown.
 * @param focusManager The focusManager need to handle the focus between fields.
 * @param keyboardController The keyboard manager to hide the keyboard when dropdown field is opened.
 * @param field The principal data pass into the dropdown input field component.
 * @param onDropDownValueChanged The event used to update the dropdown field list.
 */
@Composable
internal fun DropdownFieldComponent(
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    field: FieldDomainModel,
    onDropDownValueChanged: (String, String) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    val animatableRotation = remember { Animatable(0.0f) }
    val coroutineScope = rememberCoroutineScope()
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = field.label,
        color = if (field.displayMandatoryError) {
            appColors.base800
        } else {
            appColors.base500
        },
        textAlign = TextAlign.Start,
        style = appTextStyle.replay16Normal,
    )
    VerticalSpacer(height = 4.dp)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .cardBackground()
            .clickable(
                role = Role.Button,
            ) {
                // Before the menu opens, focus is cleared and the keyboard is hidden, so an input
                // field above does not keep the keyboard over the menu.
                expanded = true
                focusManager.clearFocus()
                keyboardController?.hide()
                // The arrow turns to 180 degrees while open and back to 0 on dismiss or selection;
                // both paths must reset it, or it stays upside down.
                coroutineScope.launch { animatableRotation.animateTo(180f) }
            },
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = field.possibleValues?.get(field.value) ?: stringResource(R.string.select),
                color = LocalColors.current.base1300,
                style = appTextStyle.replay16Normal,
            )
            Image(
                painter = painterResource(id = R.drawable.ic_dropdown),
                contentDescription = null,
                modifier = Modifier.rotate(animatableRotation.value),
            )
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
                coroutineScope.launch { animatableRotation.animateTo(0f) }
            },
            modifier = Modifier.background(appColors.base100),
            offset = DpOffset(0.dp, 5.dp),
        ) {
            // Menu items follow the map's iteration order, and the key, not the shown text, is
            // passed back.
            field.possibleValues?.forEach { mapEntry ->
                DropdownMenuItem(
                    text = {
                        Text(text = mapEntry.value)
                    },
                    onClick = {
                        field.id?.let { id -> onDropDownValueChanged(id, mapEntry.key) }
                        expanded = false
                        coroutineScope.launch { animatableRotation.animateTo(0f) }
                    },
                )
            }
        }
    }
    if (field.displayMandatoryError) {
        VerticalSpacer(height = 4.dp)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.required_field),
            color = appColors.base800,
            textAlign = TextAlign.Start,
            style = appTextStyle.replay12Normal,
        )
    }
}

/**
 * Reusable component used to display the date/ time edit text field which opens the picker when clicked.
 * @param focusManager The focusManager need to handle the focus between fields between fields.
 * @param keyboardController The keyboard manager to hide the keyboard when DateTimeFieldComponent field is opened.
 * @param field: The principal data model.
 * @param onTimeOrDateValueChanged: Callback event method to be propagate when updating a date or time input field on a request form.
 */
@Composable
internal fun DateFieldComponent(
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    field: FieldDomainModel,
    onTimeOrDateValueChanged: (String, String) -> Unit,
) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = field.label,
        color = appColors.base500,
        textAlign = TextAlign.Start,
        style = appTextStyle.replay16Normal,
    )
    VerticalSpacer(height = 4.dp)
    val mContext = LocalContext.current
    val mCalendar = remember { Calendar.getInstance() }
    // The dialog is remembered, so its initial date is today at first composition and, after that,
    // whatever date the platform dialog keeps from the last pick. The listener captures the field
    // from that first composition, so a later field with a different id would still report the
    // first id.
    val datePickerDialog = remember {
        DatePickerDialog(
            mContext,
            { _: DatePicker, year: Int, month: Int, day: Int ->
                val newValue = LocalDate.of(year, month + 1, day)
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                field.id?.let { id -> onTimeOrDateValueChanged(id, newValue) }
            },
            mCalendar.get(Calendar.YEAR),
            mCalendar.get(Calendar.MONTH),
            mCalendar.get(Calendar.DAY_OF_MONTH),
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .cardBackground()
            .clickable(
                role = Role.Button,
            ) {
                focusManager.clearFocus()
                keyboardController?.hide()
                // The same remembered dialog is shown again on every click, so it reopens on the
                // last chosen date.
                datePickerDialog.show()
            }.padding(horizontal = 12.dp, vertical = 12.dp),
    ) {
        // The stored "yyyy-MM-dd" value is shown as is; null shows the prompt.
        Text(
            modifier = Modifier.weight(1f),
            text = field.value ?: stringResource(R.string.select),
            color = appColors.base1300,
            style = appTextStyle.replay16Normal,
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_calendar_icon),
            contentDescription = null,
            tint = colorResource(id = R.color.base700),
        )
    }
    if (field.displayMandatoryError) {
        VerticalSpacer(height = 4.dp)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.required_field),
            color = appColors.base800,
            textAlign = TextAlign.Start,
            style = appTextStyle.replay12Normal,
        )
    }
}

/**
 * Reusable component used to display the time edit text field which opens the picker when clicked.
 * @param focusManager The focusManager need to handle the focus between fields between fields.
 * @param keyboardController The keyboard manager to hide the keyboard when TimeFieldComponent field is opened.
 * @param field: The principal data model.
 * @param onTimeOrDateValueChanged: Callback event method to be propagate when updating a date or time input field on a request form.
 */
@Composable
internal fun TimeFieldComponent(
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    field: FieldDomainModel,
    onTimeOrDateValueChanged: (String, String) -> Unit,
) {
    val mContext = LocalContext.current
    val mCalendar = remember { Calendar.getInstance() }
    var showDatePicker: Boolean by remember { mutableStateOf(false) }
    var showTimePicker: Boolean by remember { mutableStateOf(false) }
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = field.label,
        color = appColors.base500,
        textAlign = TextAlign.Start,
        style = appTextStyle.replay16Normal,
    )
    VerticalSpacer(height = 4.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .cardBackground()
            .clickable(
                role = Role.Button,
            ) {
                // Open date picker.
                focusManager.clearFocus()
                keyboardController?.hide()
                // Toggling, not setting, the flag means a second click while the flag is still
                // true closes the pending request instead of stacking a second dialog.
                showDatePicker = !showDatePicker
            }.padding(horizontal = 12.dp, vertical = 12.dp),
    ) {
        if (showDatePicker) {
            // A new dialog is built and shown on every recomposition while showDatePicker is true;
            // the cancel and dismiss listeners reset the flag so the dialog is not recreated after
            // it closes. It opens on the date last picked, because mCalendar is remembered across
            // picks.
            val datePickerDialog = DatePickerDialog(
                mContext,
                { _, mYear, mMonth, mDay ->
                    mCalendar[Calendar.YEAR] = mYear
                    mCalendar[Calendar.MONTH] = mMonth
                    mCalendar[Calendar.DAY_OF_MONTH] = mDay
                    showDatePicker = false
                    showTimePicker = true
                },
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH),
            )
            datePickerDialog.setOnCancelListener { showDatePicker = false }
            datePickerDialog.setOnDismissListener { showDatePicker = false }
            datePickerDialog.show()
        }
        // Opens only after a date was chosen: the date callback flips showDatePicker off and
        // showTimePicker on, so the two pickers run in sequence. Cancelling the time picker leaves
        // the field unchanged, although the picked date stays in mCalendar for the next opening.
        if (showTimePicker) {
            val timePickerDialog = TimePickerDialog(
                mContext,
                { _, mHour: Int, mMinute: Int ->
                    mCalendar[Calendar.HOUR_OF_DAY] = mHour
                    mCalendar[Calendar.MINUTE] = mMinute
                    showTimePicker = false
                    // mCalendar holds both picks, so the value joins date and time, with seconds
                    // forced to zero. Example: 2024-03-05 picked, then 14:07, gives "2024-03-05
                    // 14:07:00".
                    val newValue =
                        LocalDateTime.ofInstant(mCalendar.toInstant(), ZoneId.systemDefault())
                            .withSecond(0)
                            .withNano(0)
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    field.id?.let { id -> onTimeOrDateValueChanged(id, newValue) }
                },
                mCalendar[Calendar.HOUR_OF_DAY],
                mCalendar[Calendar.MINUTE],
                true,
            )
            timePickerDialog.setOnCancelListener { showTimePicker = false }
            timePickerDialog.setOnDismissListener { showTimePicker = false }
            timePickerDialog.show()
        }
        Text(
            modifier = Modifier.weight(1f),
            text = field.value ?: stringResource(R.string.select),
            color = appColors.base1300,
            style = appTextStyle.replay16Normal,
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_calendar_icon),
            contentDescription = null,
            tint = colorResource(id = R.color.base700),
        )
    }
    if (field.displayMandatoryError) {
        VerticalSpacer(height = 4.dp)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.required_field),
            color = appColors.base800,
            textAlign = TextAlign.Start,
            style = appTextStyle.replay12Normal,
        )
    }
}

/**
 * Reusable component used to display row of standard checkbox.
 * @param field: The principal data model.
 * @param onCheckboxChecked: Callback event method to be propagate when the user checked checkbox input field on a request form.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun CheckboxFieldComponent(
    field: FieldDomainModel,
    onCheckboxChecked: (String, String) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Checkbox state is stored as the string "1" for checked; any other value, including null,
        // counts as unchecked, and changes are reported as "1" or "0".
        val stateDesc = if (field.value == "1") {
            stringResource(R.string.checked)
        } else {
            stringResource(R.string.unchecked)
        }
        val checkBoxContentDescription = stringResource(R.string.accept_checkbox_description)
        ShapeableCheckbox(
            isChecked = field.value == "1",
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    stateDescription = stateDesc
                    contentDescription = checkBoxContentDescription
                    role = Role.Checkbox
                },
            shape = RoundedCornerShape(3.5.dp),
            isEnabled = true,
            onValueChange = { checked ->
                field.id?.let { id ->
                    onCheckboxChecked(
                        id,
                        if (checked) "1" else "0",
                    )
                }
            },
            checkedColor = LocalColors.current.base1200,
            uncheckedColor = LocalColors.current.uncheckedColor,
            size = 22f,
            checkMarkColor = LocalColors.current.base1200,
        )
        HorizontalSpacer(width = 20.dp)
        Text(
            modifier = Modifier.semantics(mergeDescendants = false) {
                // Hidden because the checkbox already announces its own description; reading the
                // label too would repeat it.
                invisibleToUser()
            },
            text = field.label,
            color = appColors.base500,
            style = appTextStyle.replay14Normal,
        )
    }
}

/**
 * Cancel and send buttons share the row width equally.
 */
@Composable
internal fun FormBottomButtons(
    onNavigateBack: () -> Unit,
    onSubmitForm: () -> Unit,
) {
    VerticalSpacer(height = 12.dp)

    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        SecondaryButton(
            modifier = Modifier.weight(1f).width(0.dp),
            onClick = onNavigateBack,
            text = stringResource(id = R.string.cancel),
        )
        HorizontalSpacer(width = 16.dp)
        MainButton(
            modifier = Modifier.weight(1f).width(0.dp),
            onClick = onSubmitForm,
            text = stringResource(id = R.string.send),
        )
    }
}
