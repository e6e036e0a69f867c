/*
 * Wraps the JMRTD and SCUBA calls used to read an NFC travel document. It opens a PassportService
 * on an Android IsoDep tag with the configured timeout, reads elementary files by ID into byte
 * arrays, and parses DG14, DG15 and the card access file. Callers create the service first and
 * pass it to the read methods. When APDU logging is on, ISODep commands and responses go to the
 * logger as hex.
 */
package com.ixsafen.android.sdk.capture.internal.nfc

import android.nfc.Tag
import android.nfc.tech.IsoDep
import net.sf.scuba.smartcards.APDUEvent
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.util.Hex
import org.jmrtd.PassportService
import org.jmrtd.lds.CardAccessFile
import org.jmrtd.lds.icao.DG14File
import org.jmrtd.lds.icao.DG15File

class JMRTDHelperImpl(
    private val nfcScanTagTimeout: Int,
    private val logger: (String) -> Unit,
    private val enableAdpuLogs: Boolean
) : JMRTDHelper {

    override fun createDG14File(bytes: ByteArray): DG14File = DG14File(bytes.inputStream())

    override fun createDG15File(bytes: ByteArray): DG15File = DG15File(bytes.inputStream())

    override fun createPassportService(tag: Tag): PassportService {
        val isoDep = IsoDep.get(tag)
        // Android applies this IsoDep timeout, in milliseconds, to each transceive.
        isoDep.timeout = nfcScanTagTimeout

        val cardService = CardService.getInstance(isoDep)
        val passportService = PassportService(
            cardService,
            PassportService.NORMAL_MAX_TRANCEIVE_LENGTH,
            PassportService.DEFAULT_MAX_BLOCKSIZE,
            false, false
        )
        if (enableAdpuLogs) {
            passportService.addAPDUListener { evt: APDUEvent ->
                val name = evt.type
                // Only events typed "ISODep" are logged, and other event types are ignored.
                if ("ISODep" == name) {
                    logger(
                        "APDU:\n" +
                                "Command:" + Hex.toHexString(evt.commandAPDU.bytes) + "\n" +
                                "Response:" + Hex.toHexString(evt.responseAPDU.bytes)
                    )
                }
            }
        }
        return passportService
    }

    override fun readBytes(passportService: PassportService, fileID: Short): ByteArray {
        val inputStream = passportService.getInputStream(
            fileID,
            PassportService.DEFAULT_MAX_BLOCKSIZE
        )
        // The whole file is read until the end of the stream and held in memory.
        return inputStream.readBytes()
    }

    /**
     * The card access file is parsed straight from the stream without first being buffered into
     * bytes.
     */
    override fun readCardAccessFile(passportService: PassportService) =
        CardAccessFile(
            passportService.getInputStream(
                PassportService.EF_CARD_ACCESS,
                PassportService.DEFAULT_MAX_BLOCKSIZE
            )
        )
}
