/*
 * Registration person's name, surname and personal code, all non-null.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key personCode is read into personId.
 */
data class RegistrationDetailsResponse(

    @SerializedName("name")
    val name: String,

    @SerializedName("surname")
    val surname: String,

    @SerializedName("personCode")
    val personId: String
)
