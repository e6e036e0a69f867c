/*
 * Hides the post-capture validation bubble each time the view model's hide flow emits.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

private suspend fun DocumentCaptureFragment.collectHidePostCaptureValidationBubble() =
    viewModel.hidePostCaptureValidationBubbleFlow.collect {
        // The emitted value is ignored; only the emission matters.
        showPostCaptureValidationBubble(false)
    }
