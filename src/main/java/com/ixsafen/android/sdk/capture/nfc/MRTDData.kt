package com.ixsafen.android.sdk.capture.nfc

/**
 * Raw bytes of the files read from the chip, and the active authentication response.
 */
class MRTDData(
    val dg1: ByteArray,
    val dg2: ByteArray,
    val dg3: ByteArray?,
    val dg4: ByteArray?,
    val dg5: ByteArray?,
    val dg6: ByteArray?,
    val dg7: ByteArray?,
    val dg8: ByteArray?,
    val dg9: ByteArray?,
    val dg10: ByteArray?,
    val dg11: ByteArray?,
    val dg12: ByteArray?,
    val dg13: ByteArray?,
    val dg14: ByteArray?,
    val dg15: ByteArray?,
    val dg16: ByteArray?,
    val com: ByteArray?,
    val sod: ByteArray?,
    val aaResponse: ByteArray?
)
