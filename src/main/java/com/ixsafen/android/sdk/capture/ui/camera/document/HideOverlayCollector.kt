/*
 * Each time the overlay flow emits, this collector asks the fragment to hide its document overlay.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import kotlinx.coroutines.flow.FlowCollector

internal class HideOverlayCollector(
    private val fragment: DocumentCaptureFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(shouldHide: Boolean) {
        fragment.hideDocumentOverlay()
    }
}
