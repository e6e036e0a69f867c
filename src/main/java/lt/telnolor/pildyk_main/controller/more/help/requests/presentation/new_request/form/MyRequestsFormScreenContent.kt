/*
 * Renders the new-request form screen in Compose. While the request is being submitted it shows
 * only a loader. Otherwise it shows a top bar over one lazy list holding a topic header, one
 * component per form field, a file-attach entry, the selected attachments and the bottom buttons.
 * Value changes, link clicks, file actions and submit all go out through constructor callbacks,
 * and the screen keeps only its remembered focus requesters. Single-line and multi-line inputs
 * each get a ScrollToItemAndFocusAction, built with that field's index and focus requester. Each
 * action shares this screen's list state and coroutine scope.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.common.confirmation.Loader
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.AttachmentDomainModel
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.FieldType
import lt.telnolor.pildyk_main.view.compose.AppTopBar

/**
 * All inputs are fixed at construction, state included, so showing changed data needs a new
 * instance. The instance is then called like a composable through the invoke operator.
 */
internal class MyRequestsFormScreenContent(
    private val state: ViewData,
    private val onDisplayLoader: () -> Unit,
    private val onHideLoader: () -> Unit,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val onNavigateBack: () -> Unit,
    private val listState: LazyListState,
    private val onLinkClick: (link: String?) -> Unit,
    private val onDropDownValueChanged: (String, String) -> Unit,
    private val onInputFieldValueChanged: (String, String) -> Unit,
    private val onCheckboxChecked: (String, String) -> Unit,
    private val onTimeOrDateValueChanged: (String, String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val onAttachFile: () -> Unit,
    private val onFileClick: (AttachmentDomainModel) -> Unit,
    private val onCancelSelectedFile: (AttachmentDomainModel) -> Unit,
    private val onSubmitForm: () -> Unit
) {
    /**
     * Branches only on state.submitted. While it is true, the Column and its list leave
     * composition, which also drops every remembered FocusRequester.
     */
    @Composable
    operator fun invoke() {

        when (state.submitted) {
            // Loader receives the display and hide callbacks. When they fire is decided inside
            // Loader.
            true -> Loader(
                onDisplay = onDisplayLoader,
                onHide = onHideLoader
            )
            false -> Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.pointerInput(Unit) {
                    detectTapGestures {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    }
                }
            ) {

                /**
                 * Toolbar
                 */
                AppTopBar(
                    canNavigateBack = true,
                    title = stringResource(R.string.new_request),
                    onNavigateBack = onNavigateBack
                )

                /**
                 * Form
                 */
                val fields = state.fields
                // imePadding reserves space for the on-screen keyboard, so lower fields can still
                // be scrolled into view above it. listState is the same object handed to every
                // scroll-and-focus action, so scrolls started there move this list.
                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .imePadding()
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 40.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    /**
                     * Form header item
                     */
                    // The header is a separate item ahead of the fields, so a field at index i
                    // in fields sits at list position i + 1.
                    item { TopicNameHeader(state = state)(this) }

                    /**
                     * Form fields
                     */
                    itemsIndexed(
                        items = fields
                    ) { index, item ->
                        when (item.type) {
                            // TEXT_ONLY entries get item.label and only the link callback. No
                            // value callback is passed, so they report no value.
                            FieldType.TEXT_ONLY ->
                                TextOnlyComponent(onLinkClick = onLinkClick, label = item.label)
                            FieldType.INPUT_FIELD_SINGLE_LINE -> {
                                // remember keeps one FocusRequester per item across
                                // recompositions. The field and its scroll action get the same
                                // instance, so both refer to the same focus target.
                                val focusRequester = remember { FocusRequester() }
                                // The keyboard action is Done only when this is the final entry of
                                // fields, otherwise Next. With 4 fields, index 3 gets Done and
                                // indexes 0 to 2 get Next. If the final entry is not an input,
                                // every input shows Next.
                                SingleLineInputFieldComponent(
                                    imeAction = when (index == fields.lastIndex) {
                                        true -> ImeAction.Done
                                        false -> ImeAction.Next
                                    },
                                    focusRequester = focusRequester,
                                    field = item,
                                    onIsFieldFocused = ScrollToItemAndFocusAction(
                                        coroutineScope = coroutineScope,
                                        listState = listState,
                                        index = index,
                                        focusRequester = focusRequester
                                    ),
                                    onInputFieldValueChanged = onInputFieldValueChanged
                                )
                            }
                            FieldType.INPUT_FIELD_MULTI_LINE -> {
                                val focusRequester = remember { FocusRequester() }
                                // Uses the same ImeAction choice, FocusRequester sharing and
                                // scroll-and-focus wiring as the single-line case, but with a
                                // multi-line component.
                                MultiLineInputFieldComponent(
                                    imeAction = when (index == fields.lastIndex) {
                                        true -> ImeAction.Done
                                        false -> ImeAction.Next
                                    },
                                    focusRequester = focusRequester,
                                    field = item,
                                    onIsFieldFocused = ScrollToItemAndFocusAction(
                                        coroutineScope = coroutineScope,
                                        listState = listState,
                                        index = index,
                                        focusRequester = focusRequester
                                    ),
                                    onInputFieldValueChanged = onInputFieldValueChanged
                                )
                            }
                            // Dropdown, time and date fields receive the focus manager and
                            // keyboard controller instead of a FocusRequester, and have no
                            // scroll-and-focus action. Time and date share
                            // onTimeOrDateValueChanged, while dropdowns report through
                            // onDropDownValueChanged.
                            FieldType.DROPDOWN -> {
                                DropdownFieldComponent(
                                    focusManager = focusManager,
                                    keyboardController = keyboardController,
                                    field = item,
                                    onDropDownValueChanged = onDropDownValueChanged
                                )
                            }
                            // Checkbox changes go out as two strings through onCheckboxChecked,
                            // and no focus objects are passed.
                            FieldType.CHECKBOX -> {
                                CheckboxFieldComponent(
                                    field = item,
                                    onCheckboxChecked = onCheckboxChecked
                                )
                            }
                            FieldType.TIME_SELECTION -> {
                                TimeFieldComponent(
                                    focusManager = focusManager,
                                    keyboardController = keyboardController,
                                    field = item,
                                    onTimeOrDateValueChanged = onTimeOrDateValueChanged
                                )
                            }
                            FieldType.DATE_SELECTION -> {
                                DateFieldComponent(
                                    focusManager = focusManager,
                                    keyboardController = keyboardController,
                                    field = item,
                                    onTimeOrDateValueChanged = onTimeOrDateValueChanged
                                )
                            }
                            // UNKNOWN emits no content, but the item still occupies a slot in the
                            // list. Each later field therefore keeps an index equal to its
                            // position in fields.
                            FieldType.UNKNOWN -> Unit
                        }
                    }

                    /**
                     * Attach file item
                     */
                    AttachFileItem(onAttachFile = onAttachFile)

                    /**
                     * Selected files
                     */
                    if (state.files.isNotEmpty()) {
                        // Attachments are added only when state.files has at least one entry. With
                        // none, the attach entry is followed directly by the bottom buttons.
                        AttachmentList(
                            state = state,
                            onFileClick = onFileClick,
                            onCancelSelectedFile = onCancelSelectedFile
                        )
                    }

                    /**
                     * Submit item
                     */
                    // Submit stays last; the back action is passed so the item can leave the
                    // form without submitting.
                    FormBottomButtonsItem(
                        onNavigateBack = onNavigateBack,
                        onSubmitForm = onSubmitForm
                    )
                }
            }
        }
    }
}
