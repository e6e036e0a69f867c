/*
 * Logs a glare detector failure with its throwable through Timber.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import timber.log.Timber

internal fun logGlareDetectorError(e: Throwable) {
    Timber.e(e, "Error on glare detector")
}
