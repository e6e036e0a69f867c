/*
 * Calls the authentication API for password, Facebook and Google sign-in, token refresh and
 * revocation. Every sign-in passes the returned Token through toLoginResult, which reads JWT
 * claims. Inside doOnSuccess it then stores the tokens and credentials in AppStorage and marks the
 * user logged in through AppPreferences. These writes therefore happen only when the API call
 * succeeds, and before subscribers receive the value. Refresh and revoke pass straight through and
 * store nothing.
 */
package lt.telnolor.pildyk_main.controller.login;

import storage.AppStorage;

import app.util.AppPreferences;

import com.auth0.android.jwt.JWT;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.telnolor.pildyk_main.base.BaseRepositoryWithoutAuth;
import lt.telnolor.pildyk_main.model.LoginResult;
import lt.telnolor.pildyk_main.networking.brandtier.AuthenticateExternalRequest;
import lt.telnolor.pildyk_main.networking.brandtier.AuthenticateRequest;
import lt.telnolor.pildyk_main.networking.brandtier.BaseAuthBrandTierApi;
import lt.telnolor.pildyk_main.networking.brandtier.ExternalAuthProvider;
import lt.telnolor.pildyk_main.networking.brandtier.RefreshTokenRequest;
import lt.telnolor.pildyk_main.networking.brandtier.RevokeTokenRequest;
import lt.telnolor.pildyk_main.networking.brandtier.Token;

@Singleton
public class AuthRepository extends BaseRepositoryWithoutAuth {
    /**
     * Claim names that toLoginResult reads from the access token. They must match the names the
     * server puts in the JWT.
     */
    public static final String FORCE_FINISH_PASSWORD_REMIND = "ForceFinishPasswordRemind";
    public static final String FORCE_FINISH_REGISTRATION = "ForceFinishRegistration";
    public static final String MSISDN = "Msisdn";
    private final AppStorage appStorage;
    private final AppPreferences preferenceManager;

    @Inject
    public AuthRepository(BaseAuthBrandTierApi api, AppStorage appStorage, AppPreferences preferenceManager) {
        super(api);
        this.appStorage = appStorage;
        this.preferenceManager = preferenceManager;
    }

    /**
     * Unlike the social logins, this returns the LoginResult to callers. The stored phone number
     * and password are the values the user typed, not the token's Msisdn claim.
     */
    public Single<LoginResult> login(final String phoneNumber, final String password) {
        return this.api.getToken(new AuthenticateRequest(phoneNumber, password))
                .map(response -> toLoginResult((Token) response))
                .doOnSuccess(loginResult -> onLoginResult(phoneNumber, password, (LoginResult) loginResult));
    }

    /**
     * Forwards the typed phone number and password, not the claim value, together with both
     * tokens.
     */
    private void onLoginResult(String phoneNumber, String password, LoginResult loginResult) throws Exception {
        onLoginSuccess(phoneNumber, password, loginResult.getToken(), loginResult.getRefreshToken());
    }

    /**
     * Social logins store a null password and take the phone number from the token's Msisdn claim,
     * which may be null if the claim is absent. The trailing ignoreElement() turns the result into the
     * completion-only type, so callers see success or error but not the LoginResult.
     */
    public Completable loginWithFacebook(String token) {
        return this.api.loginExternal(new AuthenticateExternalRequest(ExternalAuthProvider.FACEBOOK, token))
                .map(response -> toLoginResult((Token) response))
                .doOnSuccess(loginResult -> onFacebookLoginResult((LoginResult) loginResult))
                .ignoreElement();
    }

    /**
     * Mirrors the Google handler: the password is stored as null and the phone number comes from
     * the token's claim.
     */
    private void onFacebookLoginResult(LoginResult loginResult) throws Exception {
        onLoginSuccess(loginResult.getMsisdn(), null, loginResult.getToken(), loginResult.getRefreshToken());
    }

    private void onGoogleLoginResult(LoginResult loginResult) throws Exception {
        onLoginSuccess(loginResult.getMsisdn(), null, loginResult.getToken(), loginResult.getRefreshToken());
    }

    public Completable loginWithGoogle(String token) {
        return this.api.loginExternal(new AuthenticateExternalRequest(ExternalAuthProvider.GOOGLE, token))
                .map(response -> toLoginResult((Token) response))
                .doOnSuccess(loginResult -> onGoogleLoginResult((LoginResult) loginResult))
                .ignoreElement();
    }

    /**
     * Returns the raw Token without calling toLoginResult or onLoginSuccess, so the caller must
     * store any new tokens itself.
     */
    public Single<Token> refresh(String accessToken, String refreshToken) {
        return this.api.refreshToken(new RefreshTokenRequest(accessToken, refreshToken));
    }

    /**
     * Only sends the revoke request; nothing stored locally is cleared here.
     */
    public Completable revoke(String authorization) {
        return this.api.revokeToken(new RevokeTokenRequest(authorization));
    }

    /**
     * Writes the tokens first, then the phone number and password to AppStorage, then the phone
     * number and logged-in flag to AppPreferences. If any write throws, doOnSuccess turns the
     * stream into an error and the earlier writes stay in place.
     */
    private void onLoginSuccess(String phoneNumber, String password, String accessToken, String refreshToken) {
        this.appStorage.setToken(accessToken);
        this.appStorage.setRefreshToken(refreshToken);
        setUserCredentials(phoneNumber, password);
        this.preferenceManager.setPhoneNumber(phoneNumber);
        this.preferenceManager.setUserLoggedIn(true);
    }

    /**
     * Phone number and password are always written together, so a social login overwrites any
     * previously stored password with null.
     */
    private void setUserCredentials(String phoneNumber, String password) {
        this.appStorage.setPhoneNumber(phoneNumber);
        this.appStorage.setPassword(password);
    }

    /**
     * The JWT constructor parses the access token's payload. A malformed token throws, and the
     * throw surfaces as an error from the map step before anything is stored.
     */
    private LoginResult toLoginResult(Token token) {
        JWT jwt = new JWT(token.getToken());
        Boolean forceFinishRegistration = jwt.getClaim(FORCE_FINISH_REGISTRATION).asBoolean();
        Boolean forceFinishPasswordRemind = jwt.getClaim(FORCE_FINISH_PASSWORD_REMIND).asBoolean();
        String msisdn = jwt.getClaim(MSISDN).asString();
        // asBoolean yields null for a missing or non-boolean claim, and the null checks turn that
        // into false. For example, a token with ForceFinishRegistration true and no
        // ForceFinishPasswordRemind claim gives the flags true and false. The refresh token comes
        // first, then the access token.
        return new LoginResult(token.getRefreshToken(), token.getToken(), token.getGrantType(), msisdn,
                forceFinishRegistration != null && forceFinishRegistration,
                forceFinishPasswordRemind != null && forceFinishPasswordRemind);
    }
}
