/*
 * Routes the view model's error descriptors to the fragment and suspends until collection ends or
 * is cancelled.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal suspend fun DocumentCaptureFragment.collectErrorDescriptor() {
    viewModel.errorDescriptorFlow.collect(ErrorDescriptorCollector(this))
}
