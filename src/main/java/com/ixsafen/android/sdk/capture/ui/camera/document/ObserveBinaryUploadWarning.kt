/*
 * Passes each binary upload warning the view model emits to handleBinaryUploadWarning, in emission
 * order.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

private suspend fun DocumentCaptureFragment.observeBinaryUploadWarning() {
    viewModel.binaryUploadWarning.collect {
        handleBinaryUploadWarning(it)
    }
}
