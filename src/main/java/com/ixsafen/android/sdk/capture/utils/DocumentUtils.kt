/*
 * Converts document processing results into one user-facing error descriptor, and decides which
 * document type and country pairs allow a folded format. The checks run in a fixed priority, so
 * only the first failing check is reported. The MRZ case builds its own descriptor here, while the
 * other cases go through mapErrorType.
 */
package com.ixsafen.android.sdk.capture.utils

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.DocumentType.DRIVING_LICENCE
import com.ixsafen.android.sdk.capture.DocumentType.NATIONAL_IDENTITY_CARD
import com.ixsafen.android.sdk.capture.DocumentType.PASSPORT
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.errors.ErrorDescriptor
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import com.ixsafen.android.sdk.capture.internal.validation.DocumentProcessingResults
import com.ixsafen.android.sdk.capture.upload.ErrorType
import com.ixsafen.android.sdk.capture.upload.ErrorType.Barcode
import com.ixsafen.android.sdk.capture.upload.ErrorType.Blur
import com.ixsafen.android.sdk.capture.upload.ErrorType.NoFace
import com.ixsafen.android.sdk.capture.utils.CountryCode.DE
import com.ixsafen.android.sdk.capture.utils.CountryCode.FR
import com.ixsafen.android.sdk.capture.utils.CountryCode.IT
import com.ixsafen.android.sdk.capture.utils.CountryCode.ZA

@InternalIxsafenApi
object DocumentUtils {

    /**
     * PASSPORT gets the no_mrz title and every other type gets the no_mrz3 title; both use the
     * same detail text.
     */
    private fun mrzWarningForDocumentType(type: DocumentType): ErrorDescriptor {
        val mrzMessage = R.string.ixsafen_doc_capture_alert_no_mrz_detail

        return if (type == PASSPORT) {
            ErrorDescriptor(R.string.ixsafen_doc_capture_alert_no_mrz_title, mrzMessage)
        } else {
            ErrorDescriptor(R.string.ixsafen_doc_capture_alert_no_mrz3_title, mrzMessage)
        }
    }

    internal fun getErrorDescriptorForProcessingResult(
        results: DocumentProcessingResults,
        documentType: DocumentType,
        checkMrz: Boolean
    ): ErrorDescriptor? {
        // Branch order sets priority: blur, then MRZ, then barcode, then face. For example, a
        // blurred image with an invalid barcode reports Blur. The MRZ check is skipped unless
        // checkMrz is true, and null comes back only when every check passes.
        val errorType: ErrorType = when {
            results.blurResults.hasBlur -> Blur
            !results.mrzValidationResult.isValid && checkMrz -> return mrzWarningForDocumentType(documentType)
            !results.barcodeResults.isValid -> Barcode
            !results.faceOnDocumentDetectionResult.isValid -> NoFace
            else -> return null
        }

        return mapErrorType(errorType)
    }

    /**
     * True only for DRIVING_LICENCE with FR or DE, or NATIONAL_IDENTITY_CARD with IT or ZA. A null
     * type or code gives false.
     */
    internal fun isFoldedFormatSupported(type: DocumentType?, code: CountryCode?) = (type == DRIVING_LICENCE && code in listOf(FR, DE)) || type == NATIONAL_IDENTITY_CARD && code in listOf(IT, ZA)
}
