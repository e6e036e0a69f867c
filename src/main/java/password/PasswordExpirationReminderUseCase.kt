/*
 * Turns the account's action reminders into at most one warning banner for the home screen.
 */
package password

import android.content.Context
import app.credentials.AccountRepository
import cache.CachePolicy
import logging.Logger
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.model.features.InformationBanner

/**
 * Builds the home-screen banner that asks the user to change the password, from the server's
 * action reminders; a tap on it opens the password change.
 */
class PasswordExpirationReminderUseCase(
    private val context: Context,
    private val accountRepository: AccountRepository
) {
    /**
     * With includeExpired, a password that must be changed now also gets the banner. Failures
     * are logged and give no banner.
     */
    suspend fun getPasswordExpirationBanners(includeExpired: Boolean): List<InformationBanner> {
        val reminders = try {
            accountRepository.getActionReminders(CachePolicy.forMinutes(15))
        } catch (e: Exception) {
            // Any failure ends in an empty list instead of an exception reaching the caller.
            Logger.logException(e)
            return emptyList()
        }
        // A banner is built when remindPasswordChange is set, or when both includeExpired and
        // forceFinishPasswordRemind are set. For example, remind false, include true, force true
        // gives a banner, while remind false, include false, force true gives none.
        if (!reminders.remindPasswordChange && !(includeExpired && reminders.forceFinishPasswordRemind)) {
            return emptyList()
        }
        // The id is fixed and the title empty, so each call builds the same banner content; only
        // the text comes from resources.
        return listOf(
            InformationBanner(
                id = 9990005,
                type = InformationBanner.InfoBannerType.WARNING,
                location = listOf(InformationBanner.InfoBannerLocation.HOME),
                title = "",
                text = context.getString(R.string.password_change_reminder),
                action = InformationBanner.ClickAction.PASSWORD_REMINDER
            )
        )
    }
}
