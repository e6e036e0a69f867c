/*
 * Bridges an RxJava rectangle-detection stream into the accessible capture flow, forwarding each
 * result until the source completes or fails.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.detector.rectangle.RectDetectionResult
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

internal suspend fun DocumentCaptureViewModel.enableAccessibilityCaptureFlow(
    rectDetectionObservable: Observable<RectDetectionResult>,

    ) {
    // collect suspends the caller for as long as the observable keeps emitting.
    rectDetectionObservable.asFlow().onEach { rectDetectionResult ->
        accessibleCaptureRectangleDetection.emit(rectDetectionResult)
    }.catch {
        // An upstream error ends collection but still reports NoRectDetected, so observers get a
        // final no-rectangle state.
        accessibleCaptureRectangleDetection.emit(RectDetectionResult.NoRectDetected)
    }.collect()
}
