/*
 * Hands an accessible document capture use-case result to the view model's processing step without
 * changing it.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.internal.usecase.AccessibleDocumentCaptureUseCaseResult

internal fun DocumentCaptureViewModel.handleAccessibleCaptureResult(
    accessibleDocumentCaptureUseCaseResult: AccessibleDocumentCaptureUseCaseResult,
) {
    processAccessibleDocumentCaptureResult(accessibleDocumentCaptureUseCaseResult)
}
