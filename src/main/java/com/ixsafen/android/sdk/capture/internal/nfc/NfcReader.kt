/*
 * Reads an electronic travel document chip over NFC and reports every step as a cold Flow of State
 * events. read installs the SpongyCastle provider and opens a PassportService from the tag. It
 * then runs authenticate (PACE if preferred, applet selection, then BAC if still needed) and reads
 * each requested data group not already supplied. After that it optionally runs Active and Chip
 * Authentication and emits Success. The helper methods emit through the flow's own FlowCollector,
 * so all events arrive in call order on the collecting coroutine. The finally block always closes
 * an open service and removes the "SC" provider.
 */
package com.ixsafen.android.sdk.capture.internal.nfc

import android.nfc.Tag
import com.ixsafen.android.sdk.capture.nfc.MRTDAccessControl
import com.ixsafen.android.sdk.capture.nfc.MRTDDataGroup
import java.security.Security
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import org.jmrtd.BACKey
import org.jmrtd.PACEKeySpec
import org.jmrtd.PassportService
import org.jmrtd.lds.ChipAuthenticationInfo
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo
import org.jmrtd.lds.PACEInfo
import org.spongycastle.jce.provider.BouncyCastleProvider

/**
 * jmrtdHelper does the chip file reads and file parsing. logger defaults to a no-op, so every
 * logger call is optional diagnostics.
 */
internal class NfcReader(
    private val jmrtdHelper: JMRTDHelper,
    private val logger: (message: String) -> Unit = {},
) {

    sealed class State {
        /**
         * dataGroupValues is the same mutable map in every Reading and in Success, so a collector
         * holding an earlier event sees entries added later.
         */
        class Reading(val progress: Float, val dataGroupValues: Map<MRTDDataGroup, ByteArray?>) : State()
        /**
         * aaResponse is null when no challenge was given or Active Authentication failed.
         */
        class Success(val aaResponse: ByteArray?, val dataGroupValues: Map<MRTDDataGroup, ByteArray?>) : State()
        class VerificationStarted(val type: IxsafenVerificationType) : State()
        /**
         * A null throwable means the verification succeeded. result is only ever set for Active
         * Authentication.
         */
        class VerificationFinished(val type: IxsafenVerificationType, val result: ByteArray?, val throwable: Throwable?) : State()
        class AuthenticationStarted(val accessControl: MRTDAccessControl) : State()
        class AuthenticationFinished(val accessControl: MRTDAccessControl) : State()
        class AuthenticationFailed(val accessControl: MRTDAccessControl, val throwable: Throwable) : State()
        class Failed(val error: Throwable) : State()
        object ConnectionLost : State()
    }

    fun read(
        tag: Tag,
        bacKey: BACKey,
        dataGroups: List<MRTDDataGroup>,
        preferredAccessControl: MRTDAccessControl,
        aaChallenge: ByteArray?,
        chipAuthentication: Boolean,
        extractedValues: Map<MRTDDataGroup, ByteArray?>?
    ): Flow<State> = flow {
        // Values passed in are copied into a fresh map, so they are not read again and already
        // count toward progress.
        val dataGroupValues = extractedValues?.toMutableMap() ?: mutableMapOf()

        // Only groups whose key is absent are read. A key mapped to null in extractedValues still
        // counts as present.
        val dataGroupsToRead = dataGroups - dataGroupValues.keys

        // Declared outside the try so that catch can test the connection and finally can close it.
        var passportService: PassportService? = null

        try {
            logger("Configuring security provider")
            // Position 1 gives the provider top priority for the JCE lookups made during
            // authentication.
            Security.insertProviderAt(BouncyCastleProvider(), 1)

            logger("Creating passport service")
            jmrtdHelper.createPassportService(tag).also {
                passportService = it
                logger("Opening passport service")
                it.open()

                logger("Attempting to authenticate the Chip")
                // authenticate throws only if BAC fails, which skips all reads and lands in the
                // catch below.
                authenticate(this@flow, it, bacKey, preferredAccessControl)
                logger("Chip authenticated")

                dataGroupsToRead.forEach { dataGroup ->
                    currentCoroutineContext().ensureActive()

                    // readDataGroup yields null for a group it could not read, and that null entry
                    // still raises the progress count.
                    dataGroupValues[dataGroup] = readDataGroup(it, dataGroup)

                    // reading the data groups accounts for up to 90% of the progress
                    val progress = (dataGroupValues.size / dataGroups.size.toFloat()) * 0.90F
                    emit(State.Reading(progress, dataGroupValues))
                }

                // Runs after the reads so that a DG15 read in this session is available.
                val aaResponse = attemptActiveAuth(this@flow, it, aaChallenge, dataGroupValues)

                if (chipAuthentication) {
                    attemptChipAuth(this@flow, it, dataGroupValues)
                }

                emit(
                    State.Success(
                        aaResponse,
                        dataGroupValues
                    )
                )
            }

        } catch (throwable: Exception) {
            logger("NfcReader exception: $throwable")

            // Cancellation must propagate rather than be turned into a Failed event.
            if (throwable is CancellationException) {
                throw throwable
            }

            val service = passportService
            // ConnectionLost is only possible once a service exists; errors before that, such as
            // in createPassportService, become Failed.
            if (service != null && service.isConnectionLost(throwable)) {
                emit(State.ConnectionLost)
            } else {
                emit(State.Failed(throwable))
            }
        } finally {
            logger("Attempting to close passport service")
            // Closing is skipped when open never succeeded or the service already closed.
            passportService?.takeIf { it.isOpen }?.close()
            logger("Removing security provider")
            Security.removeProvider("SC")
        }

    }

    // Emits VerificationStarted and then exactly one VerificationFinished on every path, with a
    // null result. Failures are reported, never thrown, so Success is still emitted afterwards.
    private suspend fun attemptChipAuth(
        flowCollector: FlowCollector<State>,
        passportService: PassportService,
        dataGroupValues: MutableMap<MRTDDataGroup, ByteArray?>
    ) {
        flowCollector.emit(State.VerificationStarted(IxsafenVerificationType.ChipAuthentication))

        // Also taken when DG14 was requested but readDataGroup stored null for it.
        val dg14Bytes = dataGroupValues[MRTDDataGroup.DG14]?: run {
            attemptChipAuthOnVerificationFinished(flowCollector, UnsupportedOperationException("DG14 is not present"))
            return
        }

        val dg14File = try {
            jmrtdHelper.createDG14File(dg14Bytes)
        } catch (exception: Exception) {
            attemptChipAuthOnVerificationFinished(flowCollector, exception)
            return
        }

        // Only the first ChipAuthenticationInfo and the first public key info are used.
        val chipAuthInfo = dg14File.securityInfos.filterIsInstance<ChipAuthenticationInfo>().firstOrNull()?: run {
            attemptChipAuthOnVerificationFinished(flowCollector, UnsupportedOperationException("ChipAuthenticationInfo is not present"))
            return
        }
        val chipAuthPublicKeyInfo = dg14File.securityInfos.filterIsInstance<ChipAuthenticationPublicKeyInfo>().firstOrNull()?: run {
            attemptChipAuthOnVerificationFinished(flowCollector, UnsupportedOperationException("ChipAuthenticationPublicKeyInfo is not present"))
            return
        }

        // The EAC result object is only checked for null and then discarded. A null result becomes
        // an exception so that it is reported as a failure.
        val chipAuth = kotlin.runCatching {
            val eacResult = passportService.doEACCA(
                chipAuthPublicKeyInfo.keyId,
                chipAuthInfo.objectIdentifier,
                chipAuthPublicKeyInfo.objectIdentifier,
                chipAuthPublicKeyInfo.subjectPublicKey
            ) ?: throw Exception("EAC-CA Result is null")

            eacResult
        }

        attemptChipAuthOnVerificationFinished(flowCollector, chipAuth.exceptionOrNull())
    }

    private suspend fun attemptChipAuthOnVerificationFinished(
        flowCollector: FlowCollector<State>,
        throwable: Throwable? = null
    ) {
        flowCollector.emit(
            State.VerificationFinished(
                IxsafenVerificationType.ChipAuthentication,
                null,
                throwable
            )
        )
    }

    // Returns null without emitting anything when no challenge is given. Otherwise it emits
    // VerificationStarted and one VerificationFinished, and returns the chip's response only on
    // success.
    private suspend fun attemptActiveAuth(
        flowCollector: FlowCollector<State>,
        passportService: PassportService,
        aaChallenge: ByteArray?,
        dataGroupValues: MutableMap<MRTDDataGroup, ByteArray?>
    ): ByteArray? {
        if (aaChallenge == null) {
            return null
        }

        flowCollector.emit(State.VerificationStarted(IxsafenVerificationType.ActiveAuthentication))

        val dg15Bytes = dataGroupValues[MRTDDataGroup.DG15] ?: run {
            val error = UnsupportedOperationException("DG15 is not present")
            attemptActiveAuthOnVerificationFinished(flowCollector, error)
            return null
        }


        val dg15File = try {
            jmrtdHelper.createDG15File(dg15Bytes)
        } catch (exception: Exception) {
            attemptActiveAuthOnVerificationFinished(flowCollector, exception)
            return null
        }

        try {
            // Uses the public key stored in DG15, with null passed for the two algorithm
            // arguments.
            val aaResult = passportService.doAA(
                dg15File.publicKey,
                null,
                null,
                aaChallenge
            )

            val aaResponse = aaResult.response

            // On success throwable is null and the response is both emitted and returned.
            attemptActiveAuthOnVerificationFinished(flowCollector, null, aaResponse)

            return aaResponse
        } catch (exception: Exception) {
            attemptActiveAuthOnVerificationFinished(flowCollector, exception)
            return null
        }
    }

    private suspend fun attemptActiveAuthOnVerificationFinished(
        flowCollector: FlowCollector<State>,
        throwable: Throwable? = null,
        response: ByteArray? = null
    ) {
        flowCollector.emit(
            State.VerificationFinished(
                IxsafenVerificationType.ActiveAuthentication,
                response,
                throwable
            )
        )
    }

    // Any failure other than a lost connection becomes null, so one unreadable group does not
    // abort the whole read. A lost connection is rethrown to read's catch.
    private fun readDataGroup(passportService: PassportService, dataGroup: MRTDDataGroup): ByteArray? {
        logger("Attempting to read $dataGroup")
        return try {
            val dataGroupFid = getFid(dataGroup)
            jmrtdHelper.readBytes(passportService, dataGroupFid)
        } catch (throwable: Exception) {
            if (passportService.isConnectionLost(throwable)) {
                throw throwable
            }
            null
        }
    }

    // PACE is tried only when it is preferred, and its failure is reported but not fatal. A
    // successful PACE emits no AuthenticationFinished; only BAC does.
    private suspend fun authenticate(
        flowCollector: FlowCollector<State>,
        passportService: PassportService,
        bacKey: BACKey,
        preferredAccessControl: MRTDAccessControl
    ) {
        val paceSuccessful: Boolean = when (preferredAccessControl) {
            MRTDAccessControl.PACE -> {
                try {
                    logger("Attempting PACE")
                    flowCollector.emit(State.AuthenticationStarted(preferredAccessControl))
                    doPace(passportService, bacKey)
                    true
                } catch (exception: Exception) {
                    flowCollector.emit(State.AuthenticationFailed(MRTDAccessControl.PACE, exception))
                    false
                }
            }
            else -> {
                false
            }
        }

        logger("Selecting Applet (paceSuccessful = $paceSuccessful)")
        // Applet selection is told whether PACE succeeded.
        passportService.sendSelectApplet(paceSuccessful)

        // BAC is skipped only when PACE succeeded and EF.COM can be read afterwards
        val bacRequired = !paceSuccessful || kotlin.run {
            logger("Attempting to read EF.COM")
            // Reading this file tests whether access already works under the current session.
            val result = kotlin.runCatching { jmrtdHelper.readBytes(passportService, 0x011E) }
            logger("EF.COM result: $result")

            result.isFailure
        }

        if (bacRequired) {
            logger("Attempting BAC")
            flowCollector.emit(State.AuthenticationStarted(MRTDAccessControl.BAC))

            try {
                passportService.doBAC(bacKey)
                flowCollector.emit(State.AuthenticationFinished(MRTDAccessControl.BAC))
            } catch (exception: Exception) {
                flowCollector.emit(State.AuthenticationFailed(MRTDAccessControl.BAC, exception))
                // A BAC failure ends the whole read, since no other access control remains.
                throw exception
            }
        }
    }

    // Returns without error and without running PACE when the card access file has no PACEInfo.
    // authenticate then counts PACE as successful, and only the EF.COM check decides whether BAC
    // runs.
    private fun doPace(passportService: PassportService, bacKey: BACKey) {
        logger("Building PACE key")
        val paceKey: PACEKeySpec = PACEKeySpec.createMRZKey(bacKey)

        logger("Reading Card Access file")
        val cardAccessFile = jmrtdHelper.readCardAccessFile(passportService)
        logger("Card access file received: $cardAccessFile")

        // prefer integrated mapping, otherwise fall back to the first PACE info
        val paceInfos = cardAccessFile.securityInfos.filterIsInstance<PACEInfo>()
        // Integrated mapping is preferred. If no entry uses it, the first PACEInfo is used, e.g.
        // one with generic mapping.
        val paceInfo = paceInfos.firstOrNull { PACEInfo.toMappingType(it.objectIdentifier) == PACEInfo.MappingType.IM }
            ?: paceInfos.firstOrNull()
            ?: return

        val agreementAlg = paceInfo.objectIdentifier
        val algParamId = paceInfo.parameterId
        // Domain parameters are derived from the standard parameter id given in the PACEInfo.
        val algParams = PACEInfo.toParameterSpec(algParamId)

        logger("Attempting PACE with:\npaceInfo=$paceInfo")
        passportService.doPACE(paceKey, agreementAlg, algParams, algParamId)
    }

    // The when has no else branch, so adding an MRTDDataGroup value breaks compilation until it is
    // mapped here.
    private fun getFid(dataGroup: MRTDDataGroup): Short {
        return when (dataGroup) {
            MRTDDataGroup.SOD -> PassportService.EF_SOD
            MRTDDataGroup.COM -> PassportService.EF_COM
            MRTDDataGroup.DG1 -> PassportService.EF_DG1
            MRTDDataGroup.DG2 -> PassportService.EF_DG2
            MRTDDataGroup.DG3 -> PassportService.EF_DG3
            MRTDDataGroup.DG4 -> PassportService.EF_DG4
            MRTDDataGroup.DG5 -> PassportService.EF_DG5
            MRTDDataGroup.DG6 -> PassportService.EF_DG6
            MRTDDataGroup.DG7 -> PassportService.EF_DG7
            MRTDDataGroup.DG8 -> PassportService.EF_DG8
            MRTDDataGroup.DG9 -> PassportService.EF_DG9
            MRTDDataGroup.DG10 -> PassportService.EF_DG10
            MRTDDataGroup.DG11 -> PassportService.EF_DG11
            MRTDDataGroup.DG12 -> PassportService.EF_DG12
            MRTDDataGroup.DG13 -> PassportService.EF_DG13
            MRTDDataGroup.DG14 -> PassportService.EF_DG14
            MRTDDataGroup.DG15 -> PassportService.EF_DG15
            MRTDDataGroup.DG16 -> PassportService.EF_DG16
        }
    }
}
