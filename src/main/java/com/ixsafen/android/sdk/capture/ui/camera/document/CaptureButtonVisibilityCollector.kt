/*
 * Collects a Boolean flow and shows the fragment's capture button when true and hides it when
 * false, applying each value as it arrives.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.utils.toGone
import com.ixsafen.android.sdk.capture.utils.toVisible

import kotlinx.coroutines.flow.FlowCollector

internal class CaptureButtonVisibilityCollector(private val fragment: DocumentCaptureFragment) : FlowCollector<Boolean> {
    override suspend fun emit(showCaptureButton: Boolean) {
        // Each emission is applied, so a repeated value simply reapplies the same visibility.
        if (showCaptureButton) {
            fragment.captureButtonBinding.captureButton.toVisible()
        } else {
            fragment.captureButtonBinding.captureButton.toGone()
        }
    }
}
