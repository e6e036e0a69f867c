/*
 * Reads the credentials stored in the first system account of the given type. Each property looks
 * the account up again, so every read reflects the account manager's current state. Construction
 * runs the migrator once. The write methods do nothing when no account exists.
 */
package app.migration

import android.accounts.Account
import android.accounts.AccountManager

/**
 * The credentials that older app versions kept in the system account of [accountType]. Building
 * it moves them into the app storage once, through [accountMigrator].
 */
class LegacyAccount(
    private val accountManager: AccountManager,
    private val accountType: String,
    accountMigrator: AccountMigrator
) {
    /**
     * Re-queried on each access, taking the first account of the type; with none, every credential
     * reads as null.
     */
    private val account: Account?
        get() = accountManager.getAccountsByType(accountType).firstOrNull()

    /** The account is named after the phone number it signs in with. */
    val phoneNumber: String?
        get() = account?.name

    val password: String?
        get() = account?.let { accountManager.getPassword(it) }

    /**
     * peekAuthToken only returns a cached token and never prompts or fetches one, so an absent
     * token reads as null.
     */
    val accessToken: String?
        get() = account?.let { accountManager.peekAuthToken(it, ACCESS_TOKEN) }

    val refreshToken: String?
        get() = account?.let { accountManager.getUserData(it, REFRESH_TOKEN) }

    init {
        // Runs inside the constructor, but the properties are getters over accountManager and
        // accountType, which are already set, so the migrator reads live values.
        accountMigrator.migrate(this)
    }

    fun savePassword(password: String) {
        account?.let { accountManager.setPassword(it, password) }
    }

    /** Removes the system account with everything stored in it. */
    fun clear() {
        account?.let { accountManager.removeAccountExplicitly(it) }
    }

    private companion object {
        const val ACCESS_TOKEN = "access_token"
        const val REFRESH_TOKEN = "refresh_token"
    }
}
