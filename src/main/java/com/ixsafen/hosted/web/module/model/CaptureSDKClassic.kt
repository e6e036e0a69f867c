/*
 * Serializable record of two strings, type and module, for kotlinx.serialization.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CaptureSDKClassic(
    val type: String,
    val module: String
)
