/*
 * Login outcome: tokens, grant type, msisdn, and flags that force finishing registration or the
 * password reminder.
 */
package lt.telnolor.pildyk_main.model

data class LoginResult(
    val refreshToken: String,
    val token: String,
    val grantType: String,
    val msisdn: String,
    val forceFinishRegistration: Boolean,
    val forceFinishPasswordRemind: Boolean
)
