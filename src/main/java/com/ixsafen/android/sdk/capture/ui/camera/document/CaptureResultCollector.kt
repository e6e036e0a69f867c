/*
 * Forwards each capture result emitted by the view model's flow to the fragment's
 * processCaptureResult, including null results.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import kotlinx.coroutines.flow.FlowCollector

internal class CaptureResultCollector(
    private val fragment: DocumentCaptureFragment
) : FlowCollector<DocumentCaptureScreen.DocumentCaptureResult?> {
    override suspend fun emit(result: DocumentCaptureScreen.DocumentCaptureResult?) {
        fragment.processCaptureResult(result)
    }
}
