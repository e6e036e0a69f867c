/*
 * A suspend function that only calls the fragment's setupObservers, so this setup can run inside a
 * coroutine.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

internal suspend fun setupObserversOnViewCreated(fragment: DocumentCaptureFragment) {
    fragment.setupObservers()
}
