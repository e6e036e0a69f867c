/*
 * Gson request body sending a person's name, surname and person code together with a numeric
 * source code.
 */
package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName

data class ValidatePersonRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("surname")
    val surname: String,
    @SerializedName("personCode")
    val personCode: String,
    @SerializedName("source")
    val source: Int
)
