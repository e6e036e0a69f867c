/*
 * Tree of request topics. Subcategory nodes hold nested subcategories plus leaf categories, and
 * each node exposes a display name.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.domain.model

sealed class MyRequestTopicDomainModel {
    abstract val name: String
    data class CategoryDomainModel(val id: String, override val name: String, val fullName: String) : MyRequestTopicDomainModel()
    data class SubcategoryDomainModel(
        override val name: String,
        val subCategories: List<SubcategoryDomainModel>,
        val categories: List<CategoryDomainModel>,
    ) : MyRequestTopicDomainModel()

    companion object {
        /**
         * Placeholder root with an empty name and no children.
         */
        fun asEmpty(): MyRequestTopicDomainModel = SubcategoryDomainModel("", emptyList(), emptyList())
    }
}
