/*
 * Declares Retrofit endpoints that return Token values for password, external and registration or
 * reminder logins, plus refresh, revoke and a health check. Each call is sent when its Single or
 * Completable is subscribed. Paths with a leading slash resolve from the host root, and the others
 * resolve against the base URL's own path.
 */
package lt.telnolor.pildyk_main.networking.brandtier;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import lt.telnolor.pildyk_main.model.ProfileData;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface BaseAuthBrandTierApi {
    @POST("/apps/auth/login")
    Single<Token> getToken(@Body AuthenticateRequest request);

    @GET("system/health")
    Completable checkHealth();

    @POST("/apps/auth/refresh/token")
    Single<Token> refreshToken(@Body RefreshTokenRequest request);

    @POST("/apps/auth/revoke/token")
    Completable revokeToken(@Body RevokeTokenRequest request);

    @POST("/apps/external-auth/login")
    Single<Token> loginExternal(@Body AuthenticateExternalRequest request);

    @POST("apps/auth/registration/authenticate")
    Single<Token> authenticateRegistration(@Body ProfileData request);

    @POST("apps/auth/password-remind/authenticate")
    Single<Token> authenticateRemind(@Body ProfileData request);
}
