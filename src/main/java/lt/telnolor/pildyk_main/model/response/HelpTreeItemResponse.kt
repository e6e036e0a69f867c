/*
 * Maps a help-tree node with its id, slug, title and direct children.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class HelpTreeItemResponse(
        @field:SerializedName("children") val children: List<Children>,
        @field:SerializedName("id") val id: String,
        @field:SerializedName("slug") val slug: String,
        @field:SerializedName("title") val title: String
) {
    /**
     * Children have no children list of their own, so the tree is two levels deep.
     */
    data class Children(
            @field:SerializedName("id") val id: String,
            @field:SerializedName("slug") val slug: String,
            @field:SerializedName("title") val title: String
    )
}
