/*
 * Copies credentials from a LegacyAccount into AppStorage and then clears the legacy account.
 * migrate asks shouldMigrate, which is false once storage already reports the account migrated or
 * when all four legacy fields are null. It then marks the account migrated whether or not anything
 * was copied.
 */
package app.migration

import storage.AppStorage
import logging.Logger

class AccountMigrator(private val appStorage: AppStorage) {

    private fun migrateTokens(accountHelper: LegacyAccount) {
        Logger.debug("migrateTokensToAppStorage")
        appStorage.setToken(accountHelper.accessToken)
        appStorage.setRefreshToken(accountHelper.refreshToken)
        appStorage.setPhoneNumber(accountHelper.phoneNumber)
        appStorage.setPassword(accountHelper.password)
        // The legacy account is cleared only after all four values have been written to storage.
        accountHelper.clear()
    }

    private fun shouldMigrate(accountHelper: LegacyAccount) =
        if (appStorage.isAccountMigrated()) {
            Logger.debug("already migrated")
            false
        } else {
            accountHelper.accessToken != null
                || accountHelper.refreshToken != null
                || accountHelper.password != null
                || accountHelper.phoneNumber != null
        }
            .also { result -> Logger.debug("shouldMigrate result: %b", result) }

    fun migrate(accountHelper: LegacyAccount) {
        Logger.debug("execute")
        if (shouldMigrate(accountHelper)) {
            migrateTokens(accountHelper)
        }
        appStorage.setAccountMigrated(true)
    }
}
