/*
 * Lists the chip files a read may request. all() returns a fresh array of every constant.
 */
package com.ixsafen.android.sdk.capture.nfc

/**
 * Files of a travel document chip that a read can ask for.
 */
enum class MRTDDataGroup {
    COM, SOD, DG1, DG2, DG3, DG4, DG5, DG6, DG7, DG8, DG9, DG10, DG11, DG12, DG13, DG14, DG15, DG16;

    companion object {
        @JvmStatic
        fun all(): Array<MRTDDataGroup> = values()
    }
}
