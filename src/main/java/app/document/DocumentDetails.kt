/*
 * Models a captured document as one of two sealed variants, one carrying NFC properties and one
 * without, both exposing the document and video ids and a video-required flag.
 */
package app.document

import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties

sealed interface DocumentDetails {
    val documentId: String
    val documentVideoId: String

    val isVideoRequired: Boolean

    class NfcDocumentDetails(
        override val documentId: String,
        override val documentVideoId: String,
        private val videoRequired: Boolean,
        val nfcProperties: NfcProperties
    ) : DocumentDetails {

        /**
         * Returns the constructor flag unchanged, as the plain variant below also does.
         */
        override val isVideoRequired: Boolean
            get() = videoRequired
    }

    class PlainDocumentDetails(
        override val documentId: String,
        override val documentVideoId: String,
        private val videoRequired: Boolean
    ) : DocumentDetails {

        override val isVideoRequired: Boolean
            get() = videoRequired
    }
}
