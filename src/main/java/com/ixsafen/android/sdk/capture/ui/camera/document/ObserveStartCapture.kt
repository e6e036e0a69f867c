/*
 * Collects the flow that g_2.t returns for the view model's start-capture flow, calling capture
 * with each value.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import Lb.g_2

internal suspend fun observeStartCapture(fragment: DocumentCaptureFragment) {
    g_2.t(fragment.viewModel.startCapture).collect { fragment.capture(it) }
}
