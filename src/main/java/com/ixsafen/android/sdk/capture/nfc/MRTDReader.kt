/*
 * One call starts a chip read with the document's key values and an optional access method, file
 * list and challenge. Progress and outcome arrive through the delegate, and cancelSession ends the
 * session.
 */
package com.ixsafen.android.sdk.capture.nfc

import android.app.Activity

/**
 * Reads a travel document chip held to the device, reporting to the delegate.
 */
interface MRTDReader {
    fun read(
        activity: Activity,
        documentInfo: MRTDDocumentInfo,
        preferredAccessControl: MRTDAccessControl?,
        dataGroups: Array<out MRTDDataGroup>?,
        activeAuthenticationChallenge: ByteArray?,
        enableEI: Boolean,
        delegate: MRTDReaderDelegate,
    )

    fun cancelSession(activity: Activity)
}
