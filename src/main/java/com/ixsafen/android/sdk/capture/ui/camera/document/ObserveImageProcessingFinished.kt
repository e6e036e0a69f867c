/*
 * Suspends collecting the image-processing-finished flow and notifies the fragment on every
 * emission, ignoring the emitted value.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal suspend fun observeImageProcessingFinished(fragment: DocumentCaptureFragment) {
    fragment.viewModel.imageProcessingFinished.collect {
        fragment.onImageProcessingFinished()
    }
}
