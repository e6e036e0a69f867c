/*
 * Signals, by emitting true, that processing of the captured image has finished.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal fun DocumentCaptureViewModel.emitImageProcessingFinished() {
    imageProcessingFinished.emitValue(true)
}
