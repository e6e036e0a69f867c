/*
 * Applies each camera state the view model emits through changeCameraState, suspending while it
 * collects.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

private suspend fun DocumentCaptureFragment.observeCameraState() {
    viewModel.cameraState.collect {
        changeCameraState(it)
    }
}
