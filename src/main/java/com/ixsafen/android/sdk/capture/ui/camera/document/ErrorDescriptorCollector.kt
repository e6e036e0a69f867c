/*
 * Passes every error descriptor emitted by the view model's flow straight to the fragment, which
 * shows it in the validation bubble.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.errors.ErrorDescriptor

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorDescriptorCollector(
    private val fragment: DocumentCaptureFragment
) : FlowCollector<ErrorDescriptor> {
    override suspend fun emit(descriptor: ErrorDescriptor) {
        fragment.showErrorInValidationBubble(descriptor)
    }
}
