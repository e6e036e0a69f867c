/*
 * Suspending wrapper that only delegates to observeLiveValidationBubbleContent, adding no logic.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

private suspend fun DocumentCaptureFragment.observeLiveValidationBubbleContentOnce() =
    observeLiveValidationBubbleContent()
