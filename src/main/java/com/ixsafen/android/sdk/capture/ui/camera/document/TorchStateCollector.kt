/*
 * Adapts a Boolean flow to the fragment, passing every emitted value straight to enableTorch.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import kotlinx.coroutines.flow.FlowCollector

private class TorchStateCollector(private val fragment: DocumentCaptureFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = fragment.enableTorch(value)
}
