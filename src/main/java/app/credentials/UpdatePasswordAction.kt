/*
 * Replaces the stored password only when the given old password matches it.
 */
package app.credentials

class UpdatePasswordAction(
    private val repository: AccountRepository,
    private val oldPassword: String,
    private val newPassword: String
) {
    suspend operator fun invoke(unit: Unit) {
        val appStorage = repository.appStorage
        // This is plain string equality, and a mismatch returns without any change or error.
        if (appStorage.password == oldPassword)
            appStorage.password = newPassword
    }
}
