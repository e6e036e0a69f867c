/*
 * Turns each visibility flag the view model emits into a call: true runs open(), false runs
 * close(), and collecting suspends the caller.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

private suspend fun DocumentCaptureFragment.observeCaptureButtonVisibility() {
    viewModel.captureButtonVisibility.collect {
        if (it) {
            open()
        } else {
            close()
        }
    }
}
