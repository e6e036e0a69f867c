/*
 * Serializable pair of a task definition id and a task id.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

@Serializable
data class CaptureSDKStudioTask(
    val taskDefinitionId: String,
    val taskId: String,
)
