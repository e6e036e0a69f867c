/*
 * Collects the view model's torch flag through ShouldEnableTorchCollector and suspends until the
 * flow completes or is cancelled.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal suspend fun DocumentCaptureFragment.collectShouldEnableTorch() {
    viewModel.shouldEnableTorch.collect(ShouldEnableTorchCollector(this))
}
