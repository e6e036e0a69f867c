/*
 * Waits for the bubble's reading time, then sets the bubble to SOFT_LOCK; if the calling coroutine
 * is cancelled during the delay, the state stays unchanged.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.validation.IxsafenCaptureValidationBubble
import kotlinx.coroutines.delay

internal suspend fun softLockAfterReadingTime(bubble: IxsafenCaptureValidationBubble) {
    delay(bubble.readingTimeMilliseconds())
    bubble.state = IxsafenCaptureValidationBubble.State.SOFT_LOCK
}
