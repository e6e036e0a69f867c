/*
 * Times a document video recording: it waits for a valid recording, may turn the torch on partway
 * through, and always stops recording at the end.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import timber.log.Timber
import com.ixsafen.android.sdk.capture.utils.delayUntil
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay

internal suspend fun DocumentCaptureViewModel.startDocumentVideoRecordingTimer(
    recordingTimeoutMs: Long,
    torchTurnOnTimeMs: Long,
    videoLengthMs: Long,
    hasValidRecording: () -> Boolean,
) {

    try {
        delayUntil(recordingTimeoutMs) { hasValidRecording() }
        // The torch is used only when its time falls inside the video. For example, with 500 of
        // 3000 ms, the torch turns on at 500 and recording stops 2500 ms later.
        if (torchTurnOnTimeMs in 1 until videoLengthMs) {
            delay(torchTurnOnTimeMs)
            _shouldEnableTorch.setValue(true)
            delay(videoLengthMs - torchTurnOnTimeMs)
        } else {
            delay(videoLengthMs)
        }
    } catch (e: TimeoutCancellationException) {
        onErrorVideoTaking()
        Timber.e(e, "startDocumentVideoRecordingTimer failed")
    } finally {
        stopDocumentRecording()
    }
}
