/*
 * Reads an electronic travel document over NFC for the caller's activity and reports each step to
 * a delegate. read launches a coroutine on the service's scope that turns on reader mode and maps
 * each discovered tag to the latest NfcReader.read flow. That reader work runs on the IO
 * dispatcher, while each emitted state reaches handleState on the main thread. handleState turns
 * states into delegate callbacks and builds MRTDData on success. cancelSession cancels these
 * coroutines, which closes the tag flow and turns reader mode off again.
 */
package com.ixsafen.android.sdk.capture.internal.nfc

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag
import androidx.core.os.bundleOf
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import com.ixsafen.android.sdk.capture.nfc.MRTDAccessControl
import com.ixsafen.android.sdk.capture.nfc.MRTDData
import com.ixsafen.android.sdk.capture.nfc.MRTDDataGroup
import com.ixsafen.android.sdk.capture.nfc.MRTDDocumentInfo
import com.ixsafen.android.sdk.capture.nfc.MRTDReader
import com.ixsafen.android.sdk.capture.nfc.MRTDReaderDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.jmrtd.BACKey

@InternalIxsafenApi
class NfcService : MRTDReader {

    /**
     * Main.immediate runs delegate callbacks on the main thread, and SupervisorJob keeps the scope
     * alive when one launched read fails, so later reads can still launch.
     */
    private val nfcServiceScope = CoroutineScope(
        Dispatchers.Main.immediate + SupervisorJob()
    )

    /**
     * One reader instance is shared by every read call; its logger discards messages and APDU
     * logging is off.
     */
    private val reader = NfcReader(
        JMRTDHelperImpl(
            nfcScanTagTimeout = NFC_SCAN_TAG_TIMEOUT,
            logger = { },
            enableAdpuLogs = false,
        )
    )

    /**
     * DG1 and DG2 must be present and non-null, or requireNotNull throws IllegalArgumentException;
     * when this runs inside read's collector, that exception is caught there and reported through
     * readFailed. Every other group, COM and SOD pass through as null when absent.
     */
    private fun createMRTDData(map: Map<MRTDDataGroup, ByteArray?>, aaResponse: ByteArray?): MRTDData {
        return MRTDData(
            dg1 = requireNotNull(map[MRTDDataGroup.DG1]),
            dg2 = requireNotNull(map[MRTDDataGroup.DG2]),
            dg3 = map[MRTDDataGroup.DG3],
            dg4 = map[MRTDDataGroup.DG4],
            dg5 = map[MRTDDataGroup.DG5],
            dg6 = map[MRTDDataGroup.DG6],
            dg7 = map[MRTDDataGroup.DG7],
            dg8 = map[MRTDDataGroup.DG8],
            dg9 = map[MRTDDataGroup.DG9],
            dg10 = map[MRTDDataGroup.DG10],
            dg11 = map[MRTDDataGroup.DG11],
            dg12 = map[MRTDDataGroup.DG12],
            dg13 = map[MRTDDataGroup.DG13],
            dg14 = map[MRTDDataGroup.DG14],
            dg15 = map[MRTDDataGroup.DG15],
            dg16 = map[MRTDDataGroup.DG16],
            com = map[MRTDDataGroup.COM],
            sod = map[MRTDDataGroup.SOD],
            aaResponse = aaResponse
        )
    }

    /**
     * Maps each reader state onto one delegate callback.
     */
    internal fun handleState(
        state: NfcReader.State,
        nfcReaderDelegate: MRTDReaderDelegate
    ) {
        when (state) {
            is NfcReader.State.AuthenticationFailed -> {
                nfcReaderDelegate.accessControlFailed(
                    state.accessControl, state.throwable
                )
            }

            is NfcReader.State.AuthenticationStarted -> {
                nfcReaderDelegate.accessControlStarted(
                    state.accessControl
                )
            }

            is NfcReader.State.AuthenticationFinished -> {
                nfcReaderDelegate.accessControlFinished(
                    state.accessControl
                )
            }

            is NfcReader.State.VerificationStarted -> {
                nfcReaderDelegate.verificationStarted(
                    state.type
                )
            }

            is NfcReader.State.VerificationFinished -> {
                nfcReaderDelegate.verificationFinished(
                    state.type, state.result, state.throwable
                )
            }

            is NfcReader.State.Failed -> {
                nfcReaderDelegate.readFailed(state.error)
            }

            is NfcReader.State.Reading -> {
                // The fractional progress is scaled by 100 and truncated, so 0.427 is reported as
                // 42.
                nfcReaderDelegate.readProgress((state.progress * 100).toInt())
            }

            is NfcReader.State.Success -> {
                // Only a Success state builds the full result object, so the DG1/DG2 requirement
                // is checked once, at the end.
                nfcReaderDelegate.readFinished(
                    createMRTDData(state.dataGroupValues, state.aaResponse)
                )
            }

            is NfcReader.State.ConnectionLost -> {
                nfcReaderDelegate.documentLost()
            }
        }
    }

    /**
     * Each tag seen in reader mode is pushed into the flow without suspending. awaitClose keeps
     * the flow open until its collector is cancelled, and then turns reader mode off for the
     * activity.
     */
    private fun observeNfcTags(activity: Activity) = callbackFlow {
        NfcAdapter.getDefaultAdapter(activity).apply {
            enableReaderMode(
                activity,
                { tag -> trySend(tag) },
                READER_FLAGS,
                bundleOf(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY to READER_PRESENCE_CHECK_DELAY),
            )
            awaitClose { disableReaderMode(activity) }
        }
    }

    /**
     * Returns this same instance; no new service is created.
     */
    fun getService(): NfcService {
        return this
    }

    override fun cancelSession(activity: Activity) {
        // Cancelling the scope's children stops every read launched from it, while the scope
        // stays active so later read calls can launch again.
        nfcServiceScope.coroutineContext.cancelChildren()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun read(
        activity: Activity,
        documentInfo: MRTDDocumentInfo,
        preferredAccessControl: MRTDAccessControl?,
        dataGroups: Array<out MRTDDataGroup>?,
        activeAuthenticationChallenge: ByteArray?,
        enableEI: Boolean,
        delegate: MRTDReaderDelegate,
    ) {
        // transformLatest cancels the read flow of a previous tag when a new tag arrives, and
        // starts a fresh read seeded with the groups already collected. A null dataGroups reads
        // all groups, and a null preferredAccessControl falls back to PACE. Chip authentication is
        // always requested. The BAC key is built from the document number, birth date and expiry
        // date.
        nfcServiceScope.launch {
            // Values read so far, so that a new tag can continue where the lost one stopped
            var extractedValues: Map<MRTDDataGroup, ByteArray?>? = null
            try {
                observeNfcTags(activity)
                    .transformLatest { tag: Tag ->
                        emitAll(
                            reader.read(
                                tag = tag,
                                bacKey = BACKey(
                                    documentInfo.documentNumber,
                                    documentInfo.birthDate,
                                    documentInfo.expiryDate,
                                ),
                                dataGroups = dataGroups?.toList() ?: MRTDDataGroup.all().toList(),
                                preferredAccessControl = preferredAccessControl
                                    ?: MRTDAccessControl.PACE,
                                aaChallenge = activeAuthenticationChallenge,
                                chipAuthentication = true,
                                extractedValues = extractedValues
                            )
                        )
                    }
                    .flowOn(Dispatchers.IO)
                    .collect { state: NfcReader.State ->
                        handleState(
                            state,
                            delegate
                        )
                        // Only Reading states update the saved values. The transform lambda reads
                        // this variable when the next tag arrives, so a re-presented document
                        // resumes from the latest partial result.
                        if (state is NfcReader.State.Reading) {
                            extractedValues = state.dataGroupValues
                        }
                    }
            } catch (e: Exception) {
                // Any exception thrown while collecting ends this read, including one raised by
                // handleState, and goes to the delegate as a read failure.
                delegate.readFailed(e)
            }
        }
    }

    private companion object {
        const val NONE = 0
        private const val MAX_PROGRESS = 100
        private const val NFC_SCAN_TAG_TIMEOUT = 5000
        /**
         * Polls NFC-A and NFC-B tags and skips the NDEF check, so a tag reaches the callback
         * without the platform reading it first.
         */
        private const val READER_FLAGS =
            NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
        /**
         * Passed to reader mode as the presence-check delay extra, so the platform checks about
         * once a second whether the tag is still in the field.
         */
        private const val READER_PRESENCE_CHECK_DELAY = 1_000 // ms
    }
}
