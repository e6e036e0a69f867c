/*
 * Carries one help entry's title and its body as an HTML string.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class HelpContentItemResponse(
        @field:SerializedName("title") val title: String,
        @field:SerializedName("html") val html: String
)
