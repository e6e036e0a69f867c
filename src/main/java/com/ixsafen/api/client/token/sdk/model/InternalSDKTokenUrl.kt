/*
 * Holds two optional URLs read from JSON keys ixsafen_api_url and auth_url; missing keys leave
 * null.
 */
package com.ixsafen.api.client.token.sdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Also implements java.io.Serializable for Java serialization.
 */
@Serializable
data class InternalSDKTokenUrl(
    @SerialName("ixsafen_api_url") val baseUrl: String? = null,
    @SerialName("auth_url") val authUrl: String? = null
) : java.io.Serializable
