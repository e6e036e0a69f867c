/*
 * Serializable record linking a workflow run id, its task, and an untyped JSON configuration.
 */
package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class CaptureSDKStudio(
    val workflowRunId: String,
    val task: CaptureSDKStudioTask,
    val configuration: JsonObject,
)
