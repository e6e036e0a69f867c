/*
 * Motion task settings: show_intro defaults to true when absent, while record_audio is required
 * and feeds audioEnabled.
 */
package n9

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ixsafen.workflow.internal.network.MotionTaskConfig")
data class MotionTaskConfig(
    @SerialName("show_intro")
    val showIntro: Boolean = true,
    @SerialName("record_audio")
    val audioEnabled: Boolean
)
