/*
 * Serializable analytics payload: an event with a name and a type, plus string-to-string
 * properties that may be absent.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class HostedWebModuleResponseAnalytics(
    val event: Event,
    val properties: Map<String, String>?
) {
    @Serializable
    internal data class Event(
        @SerialName("eventName")
        val name: String,
        @SerialName("eventType")
        val type: String
    )
}
