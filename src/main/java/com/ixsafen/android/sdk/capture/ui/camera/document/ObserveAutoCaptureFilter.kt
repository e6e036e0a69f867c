package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.internal.usecase.validation.DocumentValidationResult
import kotlinx.coroutines.flow.FlowCollector

// Emits the result and returns false once validation has succeeded
internal suspend fun FlowCollector<DocumentValidationResult>.observeAutoCaptureFilter(validationResult: DocumentValidationResult): Boolean {
    emit(validationResult)
    // Returning false on Success lets a takeWhile-style filter stop after emitting the success.
    return validationResult != DocumentValidationResult.Success
}
