/*
 * Remaining applicant task keyed by task_def_id, which may be null; the id stays private to the
 * class.
 */
package n9

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ixsafen.workflow.internal.network.RemainingApplicantTask")
class RemainingApplicantTask(
    @SerialName("task_def_id")
    private val taskDefId: String?
)
