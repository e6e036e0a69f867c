/*
 * Callbacks of a chip read, grouped by stage: access control, verification, read progress, and the
 * end of the read, which delivers either data or a failure. documentLost is a separate notice.
 */
package com.ixsafen.android.sdk.capture.nfc

import com.ixsafen.android.sdk.capture.internal.nfc.IxsafenVerificationType

/**
 * Receives the progress and outcome of a chip read.
 */
interface MRTDReaderDelegate {
    fun accessControlStarted(accessControl: MRTDAccessControl)
    fun accessControlFinished(accessControl: MRTDAccessControl)
    fun accessControlFailed(accessControl: MRTDAccessControl, throwable: Throwable)
    fun verificationStarted(type: IxsafenVerificationType)
    fun verificationFinished(type: IxsafenVerificationType, result: ByteArray?, throwable: Throwable?)
    fun readProgress(progress: Int)
    fun readFinished(data: MRTDData)
    fun readFailed(throwable: Throwable)
    fun documentLost()
}
