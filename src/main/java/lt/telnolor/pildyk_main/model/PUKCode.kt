/*
 * Holds a PUK code that Gson reads from the JSON field named result.
 */
package lt.telnolor.pildyk_main.model

import com.google.gson.annotations.SerializedName

data class PUKCode(@SerializedName("result") val code: String)
