/*
 * Typed string pair in the token list; both JSON keys, type and value, are required.
 */
package n9

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ixsafen.workflow.internal.network.MotionTaskInputItem")
data class MotionTaskInputItem(
    val type: String,
    val value: String
)
