/*
 * Holds a customer's name and code; the JSON key state is mapped to the raw statusAsInt.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class CustomerDataResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("state")
    val statusAsInt: Int
)
