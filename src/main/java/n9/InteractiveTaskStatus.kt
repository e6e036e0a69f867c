/*
 * Status of an interactive task, serialized as a lowercase string; each constant also keeps that
 * same string in value.
 */
package n9

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ixsafen.workflow.internal.network.InteractiveTaskStatus")
enum class InteractiveTaskStatus(val value: String) {
    @SerialName("abandoned")
    ABANDONED("abandoned"),

    @SerialName("error")
    ERROR("error"),

    @SerialName("finished")
    FINISHED("finished"),

    @SerialName("running")
    RUNNING("running"),
}
