/*
 * Suspends collecting the manual-fallback-delay flow and notifies the fragment on every emission,
 * ignoring the emitted value.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal suspend fun observeManualFallbackDelayFinished(fragment: DocumentCaptureFragment) {
    fragment.viewModel.manualFallbackDelayFinished.collect {
        fragment.onManualFallbackDelayFinished()
    }
}
