/*
 * Subscribes the fragment to its view model's capture results and suspends until that collection
 * ends or is cancelled.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal suspend fun DocumentCaptureFragment.collectCaptureResult() {
    viewModel.captureResult.collect(CaptureResultCollector(this))
}
