/*
 * Serializable record of a proof-of-address upload: a document type, a required front side and an
 * optional back side.
 */
package com.ixsafen.android.sdk.capture.upload

import java.io.Serializable

data class ProofOfAddress(
    val type: String,
    val front: ProofOfAddressDocumentSide,
    val back: ProofOfAddressDocumentSide?
) : Serializable {

    data class ProofOfAddressDocumentSide(
        val id: String,
        val type: String?
    ) : Serializable {
        companion object {
            /**
             * A fixed serialVersionUID keeps serialized sides readable while fields stay
             * unchanged.
             */
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
