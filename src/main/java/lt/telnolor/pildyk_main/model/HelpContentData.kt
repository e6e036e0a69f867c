/*
 * Converts help content responses into title and HTML pairs, in response order.
 */
package lt.telnolor.pildyk_main.model

import lt.telnolor.pildyk_main.model.response.HelpContentItemResponse

data class HelpContentData(
    val content: List<HelpContent>
) {
    data class HelpContent(val title: String, val html: String)
    companion object {
        fun from(
            response: List<HelpContentItemResponse>
        ): HelpContentData{
            // An empty response list gives empty content.
            return HelpContentData(response.map {
                HelpContent(it.title, it.html)
            })
        }
    }
}
