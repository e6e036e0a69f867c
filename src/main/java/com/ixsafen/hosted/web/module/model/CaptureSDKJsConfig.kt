/*
 * Serializable pairing of bootstrap settings with context, encoded together by
 * kotlinx.serialization.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

@Serializable
data class CaptureSDKJsConfig(
    val bootstrap: CaptureSDKBootstrapConfig,
    val context: CaptureSDKContext,
)
