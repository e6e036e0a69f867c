/*
 * Suspending wrapper that only delegates to observeVideoRecordingInfo, adding no logic.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

private suspend fun DocumentCaptureFragment.observeVideoRecordingInfoOnce() =
    observeVideoRecordingInfo()
