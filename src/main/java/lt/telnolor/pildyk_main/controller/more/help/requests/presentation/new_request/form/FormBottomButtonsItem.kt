/*
 * Wraps the shared FormBottomButtons composable in its own lazy-list item and passes both
 * callbacks through unchanged.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.FormBottomButtonsItem(
    onNavigateBack: () -> Unit,
    onSubmitForm: () -> Unit,
) {
    item {
        FormBottomButtons(
            onNavigateBack = onNavigateBack,
            onSubmitForm = onSubmitForm,
        )
    }
}
