/*
 * Maps each capture ErrorType to the pair of string resources shown in its alert. DocumentUtils
 * calls it for Blur, Barcode and NoFace, and other callers may pass any type. Each listed type has
 * its own title, and some share a detail string. Any type without its own branch falls back to the
 * generic network error title with the generic detail.
 */
package com.ixsafen.android.sdk.capture.utils

import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.errors.ErrorDescriptor
import com.ixsafen.android.sdk.capture.upload.ErrorType
import com.ixsafen.android.sdk.capture.upload.ErrorType.Barcode
import com.ixsafen.android.sdk.capture.upload.ErrorType.Blur
import com.ixsafen.android.sdk.capture.upload.ErrorType.Cutoff
import com.ixsafen.android.sdk.capture.upload.ErrorType.Document
import com.ixsafen.android.sdk.capture.upload.ErrorType.Glare
import com.ixsafen.android.sdk.capture.upload.ErrorType.MultipleFaces
import com.ixsafen.android.sdk.capture.upload.ErrorType.NoFace
import com.ixsafen.android.sdk.capture.upload.ErrorType.PhotoOfScreen
import com.ixsafen.android.sdk.capture.upload.ErrorType.Photocopy
import com.ixsafen.android.sdk.capture.upload.ErrorType.Scan
import com.ixsafen.android.sdk.capture.upload.ErrorType.Screenshot

/**
 * Every branch passes a title resource first and a detail resource second.
 */
internal fun mapErrorType(errorType: ErrorType): ErrorDescriptor = when (errorType) {
    Barcode -> ErrorDescriptor(
        R.string.ixsafen_doc_capture_alert_no_barcode_title,
        R.string.ixsafen_doc_capture_alert_no_barcode_detail
    )
    Blur -> ErrorDescriptor(
        R.string.ixsafen_doc_confirmation_alert_blur_title,
        R.string.ixsafen_doc_confirmation_alert_blur_detail
    )
    Cutoff -> ErrorDescriptor(
        R.string.ixsafen_doc_confirmation_alert_crop_title,
        R.string.ixsafen_doc_confirmation_alert_crop_detail
    )
    Document -> ErrorDescriptor(
        R.string.ixsafen_doc_confirmation_alert_no_doc_title,
        R.string.ixsafen_doc_confirmation_alert_no_doc_detail
    )
    // Glare uses the doc_capture strings, while Blur, Cutoff and Document use the doc_confirmation
    // strings.
    Glare -> ErrorDescriptor(
        R.string.ixsafen_doc_capture_alert_glare_title,
        R.string.ixsafen_doc_capture_alert_glare_detail
    )
    // NoFace uses the selfie confirmation strings. DocumentUtils also reaches this branch when the
    // face-on-document check fails.
    NoFace -> ErrorDescriptor(
        R.string.ixsafen_selfie_confirmation_alert_no_face_title,
        R.string.ixsafen_selfie_confirmation_alert_no_face_detail
    )
    MultipleFaces -> ErrorDescriptor(
        R.string.ixsafen_doc_confirmation_alert_multi_face_title,
        R.string.ixsafen_doc_confirmation_alert_multi_face_detail
    )
    // PhotoOfScreen, Screenshot, Photocopy and Scan all share the odp detail string, so only their
    // titles tell them apart.
    PhotoOfScreen -> ErrorDescriptor(
        R.string.ixsafen_doc_confirmation_alert_odp_photo_of_screen_title,
        R.string.ixsafen_doc_confirmation_alert_odp_detail
    )
    Screenshot -> ErrorDescriptor(
        R.string.ixsafen_doc_confirmation_alert_odp_screenshot_title,
        R.string.ixsafen_doc_confirmation_alert_odp_detail
    )
    Photocopy -> ErrorDescriptor(
        R.string.ixsafen_doc_confirmation_alert_odp_photocopy_title,
        R.string.ixsafen_doc_confirmation_alert_odp_detail
    )
    Scan -> ErrorDescriptor(
        R.string.ixsafen_doc_confirmation_alert_odp_scan_title,
        R.string.ixsafen_doc_confirmation_alert_odp_detail
    )
    else -> ErrorDescriptor(
        R.string.ixsafen_generic_error_network_title,
        R.string.ixsafen_generic_error_detail
    )
}
