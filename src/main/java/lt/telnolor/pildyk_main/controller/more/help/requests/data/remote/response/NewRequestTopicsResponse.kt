/*
 * Roots a topic tree decoded by Gson: one named level with its own questions and nested
 * SubCategoryResponse branches.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response

import com.google.gson.annotations.SerializedName

data class NewRequestTopicsResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("questions")
    val questions: List<QuestionResponse>,
    @SerializedName("subCategories")
    val subCategories: List<SubCategoryResponse>
)
