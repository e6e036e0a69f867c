/*
 * Tells accessible capture observers that no document rectangle was detected, by emitting
 * NoRectDetected.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.detector.rectangle.RectDetectionResult

internal suspend fun DocumentCaptureViewModel.emitNoRectDetected() {
    accessibleCaptureRectangleDetection.emit(RectDetectionResult.NoRectDetected)
}
