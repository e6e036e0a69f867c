/*
 * Describes one document found by the ML model: where it lies, which side faces the camera, and
 * how confident the detection is.
 */
package com.ixsafen.android.sdk.capture.utils.mlmodel

import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF

internal data class IxsafenMlDocument(
    val boundingBox: IxsafenRectF,
    val side: Side,
    val confidenceScore: Float
) {
    enum class Side {
        FRONT,
        BACK,
        UNKNOWN
    }
}
