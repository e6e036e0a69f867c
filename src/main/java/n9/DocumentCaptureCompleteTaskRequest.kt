/*
 * Models a kotlinx.serialization payload that holds a list of media entries, each identified only
 * by a uuid string.
 */
package n9

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ixsafen.workflow.internal.network.DocumentCaptureCompleteTaskRequest")
data class DocumentCaptureCompleteTaskRequest(
    val medias: List<MediaData>,
) {

    /**
     * The explicit serial name keeps this nested type's descriptor name fixed whatever the Kotlin
     * package is.
     */
    @Serializable
    @SerialName("com.ixsafen.workflow.internal.network.DocumentCaptureCompleteTaskRequest.MediaData")
    data class MediaData(
        val uuid: String,
    )
}
