/*
 * Gson reply model carrying a workflow run id and an SDK token.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class IxsafenInitializationResponse(
    @SerializedName("workflowRunId")
    val workflowRunId: String,
    @SerializedName("sdkToken")
    val sdkToken: String
)
