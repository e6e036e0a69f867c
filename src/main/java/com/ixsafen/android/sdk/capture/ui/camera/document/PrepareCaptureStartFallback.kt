/*
 * Starts the manual fallback timer as capture start preparation.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal fun DocumentCaptureViewModel.prepareCaptureStartFallback() {
    startManualFallbackTimer()
}
