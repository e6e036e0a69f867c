/*
 * Builds bearer authorization headers from the token kept in AppStorage, and refreshes that token
 * through AuthRepository. Refresh and getCurrentToken hold this object's lock. A caller passes in
 * the token that just failed: if another thread has already replaced it, no repository call is
 * made. When no refresh token is stored or the refresh throws, the AuthListenerHub listener is
 * notified and false is returned.
 */
package app.auth;

import logging.Logger;

import storage.AppStorage;

import app.util.CrashLogger;
import app.util.StringUtils;

import lt.telnolor.pildyk_main.controller.login.AuthRepository;
import lt.telnolor.pildyk_main.networking.brandtier.Token;

public class ConfigProvider {
    private final AppStorage client;
    private final AuthRepository repository;

    public ConfigProvider(AppStorage client, AuthRepository repository) {
        this.client = client;
        this.repository = repository;
    }

    public static String bearerHeader(String token) {
        return "Bearer " + token;
    }

    private void storeToken(Token token) {
        Logger.debug("Token stored");
        client.setToken(token.getToken());
        client.setRefreshToken(token.getRefreshToken());
    }

    public String getAuthHeader() {
        String token = client.getToken();
        // A null or empty stored token yields a null header rather than the bare string "Bearer ".
        if (StringUtils.isNullOrEmpty(token)) {
            return null;
        }
        return bearerHeader(token);
    }

    public String getCurrentToken() {
        synchronized (this) {
            return client.getToken();
        }
    }

    public boolean refreshToken(String expectedToken) {
        synchronized (this) {
            String currentToken = client.getToken();
            // expectedToken must be non-null, or this throws. Example: two requests fail with "t1"
            // and one refreshes it to "t2". The second then sees "t2" differ from "t1" and returns
            // true, so it can retry with the new token.
            if (!expectedToken.equals(currentToken)) {
                Logger.info("Token already changed, skipping refresh, could retry again now");
                return true;
            }
            String refreshValue = client.getRefreshToken();
            if (refreshValue == null) {
                Logger.error("Refresh token is null, can't refresh");
                AuthListenerHub.INSTANCE.notifyListener();
                return false;
            }
            try {
                // blockingGet waits on the current thread while the lock is held, so other refresh
                // and getCurrentToken callers wait until the new token is stored.
                Token token = (Token) repository.refresh(currentToken, refreshValue).blockingGet();
                storeToken(token);
                return true;
            } catch (Exception e) {
                Logger.warn(e, "Token refresh failed. Logging out.");
                CrashLogger.logException(e);
                AuthListenerHub.INSTANCE.notifyListener();
                return false;
            }
        }
    }
}
