/*
 * Serializable token plus a nullable map of boolean flags keyed by name.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CaptureSDKClientConfiguration(
    val token: String,
    val featureFlags: Map<String, Boolean>?
)
