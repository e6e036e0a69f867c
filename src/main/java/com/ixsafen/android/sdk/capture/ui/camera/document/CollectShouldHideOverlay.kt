/*
 * Collects the view model's overlay flag through HideOverlayCollector and suspends until the flow
 * completes or is cancelled.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal suspend fun DocumentCaptureFragment.collectShouldHideOverlay() {
    viewModel.shouldHideOverlay.collect(HideOverlayCollector(this))
}
