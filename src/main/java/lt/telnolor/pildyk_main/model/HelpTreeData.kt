/*
 * Maps help tree responses into a two-level model of topics and their children, copying only id
 * and title at each level.
 */
package lt.telnolor.pildyk_main.model

import lt.telnolor.pildyk_main.model.response.HelpTreeItemResponse

data class HelpTreeData(
    val data: List<HelpTree>
){    data class HelpTree(
    val id: String,
    val title: String,
    val children: List<Children>
) {
        data class Children(
            val id: String,
            val title: String
        )
    }
    companion object {
        fun from(
            response: List<HelpTreeItemResponse>
        ): HelpTreeData{
            return HelpTreeData(response.map {
                // Each child keeps only its id and title; an empty children list stays empty.
                HelpTree(it.id, it.title, it.children.map {
                    HelpTree.Children(it.id, it.title)
                })
            })
        }
    }
}
