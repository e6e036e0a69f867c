/*
 * Holds three flags parsed by Gson: whether registration or a password reminder must be finished,
 * and whether a password change is suggested.
 */
package lt.telnolor.pildyk_main.model.response

import com.google.gson.annotations.SerializedName

data class ActionReminders(
    @SerializedName("forceFinishRegistration")
    val forceFinishRegistration: Boolean,
    @SerializedName("forceFinishPasswordRemind")
    val forceFinishPasswordRemind: Boolean,
    @SerializedName("remindPasswordChange")
    val remindPasswordChange: Boolean
)
