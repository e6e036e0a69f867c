/*
 * Waits out the animation delay, emits a false video-recording event, then routes the captured
 * image to validation or proof-of-address completion.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import kotlinx.coroutines.delay

internal suspend fun DocumentCaptureViewModel.applyValidationsAfterDelay(animationDelayMs: Long) {
    delay(animationDelayMs)
    _showVideoRecordingInfo.setValue(DocumentCaptureViewModel.VideoRecordingEvent(false))
    val image = capturedImage ?: return

    when {
        !isProofOfAddress -> applyValidationsFlow.emitValue(image)
        else -> onCaptureForProofOfAddressDone(image)
    }
}
