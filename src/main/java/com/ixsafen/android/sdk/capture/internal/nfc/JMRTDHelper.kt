/*
 * Wraps the JMRTD calls the NFC reader makes: opening a PassportService on a tag, reading raw
 * bytes by short file ID, reading the card access file, and parsing DG14 and DG15.
 */
package com.ixsafen.android.sdk.capture.internal.nfc

import android.nfc.Tag
import org.jmrtd.PassportService
import org.jmrtd.lds.CardAccessFile
import org.jmrtd.lds.icao.DG14File
import org.jmrtd.lds.icao.DG15File

/**
 * The chip operations the reader needs from JMRTD.
 */
interface JMRTDHelper {
    fun createDG14File(bytes: ByteArray): DG14File
    fun createDG15File(bytes: ByteArray): DG15File
    fun createPassportService(tag: Tag): PassportService
    fun readBytes(passportService: PassportService, fileID: Short): ByteArray
    fun readCardAccessFile(passportService: PassportService): CardAccessFile
}
