package com.ixsafen.android.sdk.capture.nfc

/**
 * The machine-readable zone values that make up the chip's access key.
 */
class MRTDDocumentInfo(
    val documentNumber: String,
    val birthDate: String,
    val expiryDate: String
)
