/*
 * One bank validation entry: a name and whether it is valid.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class RegistrationBankValidateResponseItem(

    @SerializedName("isValid")
    val isValid: Boolean,

    @SerializedName("name")
    val name: String
)
