/*
 * Holds the profile fields that Gson reads from JSON, all of them nullable, with equality and
 * hashing over all four.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("profileName") val profileName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("personCode") val personCode: String?,
    @SerializedName("isEmailValidated") val isEmailValidated: Boolean?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileResponse) return false

        if (profileName != other.profileName) return false
        if (email != other.email) return false
        if (personCode != other.personCode) return false
        // isEmailValidated is a Boolean?, so null, true and false are three distinct values here.
        if (isEmailValidated != other.isEmailValidated) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, so a profile whose fields are all null hashes to 0.
        var result = profileName?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (personCode?.hashCode() ?: 0)
        result = 31 * result + (isEmailValidated?.hashCode() ?: 0)
        return result
    }
}
