/*
 * Collects the view model's valid-capture events and branches on each event's isValid flag.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

private suspend fun DocumentCaptureFragment.collectValidCaptureEvents() =
    viewModel.validCaptureFlow.collect {
        // Valid captures call setConfirmationButtons(false); any other capture goes to
        // onCaptureDiscarded.
        if (it.isValid) {
            setConfirmationButtons(false)
        } else {
            onCaptureDiscarded()
        }
    }
