/*
 * Dialog dismiss callback that discards the current capture through the view model, but only while
 * the fragment reports the confirmation step; otherwise dismissal does nothing.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import android.content.DialogInterface

internal class ObserveErrorMessagesDismissListener(
    private val fragment: DocumentCaptureFragment
) : (DialogInterface) -> Unit {

    override fun invoke(it: DialogInterface) {
        if (fragment.isOnConfirmationStep) {
            fragment.viewModel.onCaptureDiscarded()
        }
    }

}
