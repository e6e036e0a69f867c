/*
 * Builds the topic tree from response objects. The top-level response and each nested
 * SubCategoryResponse map recursively into SubcategoryDomainModel nodes, and their questions
 * become CategoryDomainModel leaves.
 */
@file:JvmName("MyRequestTopicDomainModelKt")

package lt.telnolor.pildyk_main.controller.more.help.requests.domain.model

import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response.NewRequestTopicsResponse
import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response.QuestionResponse
import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response.SubCategoryResponse

fun QuestionResponse.toDomain() = MyRequestTopicDomainModel.CategoryDomainModel(
        id, this.name, fullName
)

/**
 * Flattens one level for display. Subcategories come first, then categories, and the nested
 * children of those subcategories are not included.
 */
fun MyRequestTopicDomainModel.SubcategoryDomainModel.toItems(): List<MyRequestTopicDomainModel> {
    return subCategories + categories
}

/**
 * Recursive, so the domain tree has the same depth as the response.
 */
fun SubCategoryResponse.toDomain(): MyRequestTopicDomainModel.SubcategoryDomainModel = MyRequestTopicDomainModel.SubcategoryDomainModel(
    name, subCategories.map { it.toDomain() }, questions.map { it.toDomain() }
)

fun NewRequestTopicsResponse.toDomain() = MyRequestTopicDomainModel.SubcategoryDomainModel(
        name, subCategories.map { it.toDomain() }, questions.map { it.toDomain() }
)
