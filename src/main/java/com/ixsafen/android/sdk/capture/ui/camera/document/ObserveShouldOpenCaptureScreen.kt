/*
 * Opens the capture screen each time the view model emits true, while values of false are ignored.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

private suspend fun DocumentCaptureFragment.observeShouldOpenCaptureScreen() {
    viewModel.shouldOpenCaptureScreen.collect {
        if (it) {
            openCaptureScreen()
        }
    }
}
