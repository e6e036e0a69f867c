/*
 * Android bound service that hands the account framework the binder of an account authenticator.
 * The authenticator is created on first bind and kept in a static field, so later binds, even from
 * a new service instance, reuse the object built with the first service's Context. Every
 * authenticator operation returns null and does nothing else.
 */
package lt.telnolor.pildyk_main.networking.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class AuthenticatorService extends Service {

    private static AccountAuthenticator authenticator;

    private AccountAuthenticator getAuthenticator() {
        if (authenticator == null) {
            authenticator = new AccountAuthenticator(this);
        }
        return authenticator;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // getIBinder returns the binder that AbstractAccountAuthenticator builds, through which
        // the AccountManager calls the methods below.
        return getAuthenticator().getIBinder();
    }

    /**
     * Static nested class, so it keeps no reference to the service beyond the Context passed in.
     */
    public static class AccountAuthenticator extends AbstractAccountAuthenticator {

        public AccountAuthenticator(Context context) {
            super(context);
        }

        /**
         * For AbstractAccountAuthenticator a null Bundle means the result comes later through
         * response; response is never used in these methods, so no result is sent.
         */
        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            return null;
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
            return null;
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            return null;
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
            return null;
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
            return null;
        }
    }
}
