/*
 * These tests check two things. First, the app moves an account that an older version left in the
 * Android account system into its own storage. Second, the system can find and bind the app's
 * authenticator service. OlderVersionAccount is a Robolectric shadow of AccountManager that seeds
 * one account, with a password, an access token and a refresh token, whenever the manager is
 * built. The first test launches nothing itself, so the move must already be done when the test
 * body runs. The second test resolves the authenticator intent against the merged manifest and
 * then binds the service directly.
 */
package jobs.shell

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.IAccountManager
import android.content.Context
import android.content.Intent
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.networking.account.AuthenticatorService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager
import storage.AppStorage

/** A device where an older version of the app left its system account: number, password and tokens. */
@Implements(AccountManager::class)
class OlderVersionAccount : ShadowAccountManager() {
    /**
     * Robolectric runs this when the real AccountManager is constructed, so the account exists
     * before any app code asks the manager for it; the super call must come first so the shadow's
     * own state is ready.
     */
    @Implementation
    override fun __constructor__(context: Context, service: IAccountManager?) {
        super.__constructor__(context, service)
        // The account type comes from the app's resource, the same type the first test later
        // queries to show the account is gone.
        val account = Account("61234567", context.getString(R.string.account_type))
        addAccountExplicitly(account, "Slaptas123", null)
        // The access token sits as an auth token and the refresh token as user data, so the move
        // has to read both places.
        setAuthToken(account, "access_token", "old-access")
        setUserData(account, "refresh_token", "old-refresh")
    }
}

/** The system account authenticator, and the move of the older version's account into the app's storage. */
class AccountsTest : ShellTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    @Config(shadows = [OlderVersionAccount::class])
    fun theOlderVersionsAccountMovesIntoTheAppStorageAtStart() {
        val storage = app.getSharedPreferences("app_storage", 0)
        assertEquals("61234567", storage.getString("phone_number", null))
        // Read through AppStorage rather than the raw preference, because the stored password is
        // sealed (LoginTest checks that).
        assertEquals("Slaptas123", AppStorage(app).password)
        assertEquals("old-access", storage.getString("access_token", null))
        assertEquals("old-refresh", storage.getString("refresh_token", null))
        assertTrue(storage.getBoolean("account_migrated", false))
        assertTrue(AccountManager.get(app).getAccountsByType(app.getString(R.string.account_type)).isEmpty())
    }

    @Test
    fun theAccountManagerFindsAndBindsTheAuthenticator() {
        // setPackage limits the query to the app's own services; single() fails on zero matches as
        // well as on two or more.
        val found = app.packageManager.queryIntentServices(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.packageName), 0)
        assertEquals(AuthenticatorService::class.java.name, found.single().serviceInfo.name)
        val service = Robolectric.buildService(AuthenticatorService::class.java).create().get()
        assertNotNull(service.onBind(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)))
    }
}
