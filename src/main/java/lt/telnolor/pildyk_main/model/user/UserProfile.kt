/*
 * Holds a user's email and name as an immutable value.
 */
package lt.telnolor.pildyk_main.model.user

data class UserProfile(
    val email: String,
    val name: String
)
