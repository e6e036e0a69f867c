/*
 * Builds the document capture view model by delegating to the fragment's viewModelProvider and
 * casting the result to the requested type T.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class DocumentCaptureViewModelFactory(
    private val fragment: DocumentCaptureFragment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = fragment.viewModelProvider.get() as T
}
