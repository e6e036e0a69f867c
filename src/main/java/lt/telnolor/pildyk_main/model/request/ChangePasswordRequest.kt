package lt.telnolor.pildyk_main.model.request

import com.google.gson.annotations.SerializedName

/**
 * Password change request
 * @param oldPassword
 * @param newPassword
 */
data class ChangePasswordRequest(
    @SerializedName("oldPassword")
    val oldPassword: String,

    @SerializedName("password")
    val newPassword: String
)
