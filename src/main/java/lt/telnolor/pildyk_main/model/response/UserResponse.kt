/*
 * User data: a nullable full name and a non-null expiration date.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserResponse(

    @SerializedName("fullName")
    val fullName: String?,

    @SerializedName("expirationDate")
    val expirationDate: Date

)
