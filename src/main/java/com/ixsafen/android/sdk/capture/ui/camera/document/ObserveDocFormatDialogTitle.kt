/*
 * Suspends while collecting the view model's dialog title flow through collectNotNull, opening the
 * format selection dialog with each delivered title.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.utils.collectNotNull

internal suspend fun observeDocFormatDialogTitle(fragment: DocumentCaptureFragment) {
    fragment.viewModel.docFormatDialogTitleFlow.collectNotNull {
        fragment.showDocumentFormatSelectionDialog(it)
    }
}
