/*
 * Forms a recursive topic tree: each subcategory holds questions and further SubCategoryResponse
 * children, so an empty subCategories list ends that branch.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response

import com.google.gson.annotations.SerializedName

data class SubCategoryResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("subCategories")
    val subCategories: List<SubCategoryResponse>,
    @SerializedName("questions")
    val questions: List<QuestionResponse>
)
