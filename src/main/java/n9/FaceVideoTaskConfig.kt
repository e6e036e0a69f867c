/*
 * Serializable face video task settings; both JSON flags, show_intro and show_video_confirmation,
 * are required because neither has a default.
 */
package n9

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ixsafen.workflow.internal.network.FaceVideoTaskConfig")
data class FaceVideoTaskConfig(
    @SerialName("show_intro")
    val showIntro: Boolean,
    @SerialName("show_video_confirmation")
    val showVideoConfirmation: Boolean,
)
