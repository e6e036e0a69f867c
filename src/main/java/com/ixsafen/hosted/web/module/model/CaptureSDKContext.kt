/*
 * Serializable context of platform, version, OS and configuration, each nested type encoded in
 * turn.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

/**
 * Permission has a no-argument default, so decoded input may omit it.
 */
@Serializable
internal data class CaptureSDKContext(
    val platform: String,
    val version: String,
    val os: CaptureSDKOS,
    val configuration: CaptureSDKContextConfiguration,
    val permission: CaptureSDKContextPermission = CaptureSDKContextPermission()
)
