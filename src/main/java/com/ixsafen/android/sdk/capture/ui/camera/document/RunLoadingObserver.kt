/*
 * Delegates straight to observeLoading and suspends for as long as that call does.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

private suspend fun DocumentCaptureFragment.runLoadingObserver() {
    observeLoading()
}
