/*
 * Passes each value of the view model's applyValidationsFlow to applyValidations, suspending for
 * as long as collection runs.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

private suspend fun DocumentCaptureFragment.collectApplyValidations() =
    viewModel.applyValidationsFlow.collect { applyValidations(it) }
