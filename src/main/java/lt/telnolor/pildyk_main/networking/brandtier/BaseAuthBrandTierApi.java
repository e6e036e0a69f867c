package lt.telnolor.pildyk_main.networking.brandtier;

import fa.b_2;
import fa.v_2;

import lt.telnolor.pildyk_main.model.ProfileData;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Auth endpoints that return or consume tokens. Paths with a leading slash resolve against the
 * host root, while those without one resolve against the base URL's path.
 */
public interface BaseAuthBrandTierApi {
    @POST("/apps/auth/login")
    v_2<Token> getToken(@Body AuthenticateRequest request);

    @GET("system/health")
    b_2 checkHealth();

    @POST("/apps/auth/refresh/token")
    v_2<Token> refreshToken(@Body RefreshTokenRequest request);

    @POST("/apps/auth/revoke/token")
    b_2 revokeToken(@Body RevokeTokenRequest request);

    @POST("/apps/external-auth/login")
    v_2<Token> loginExternal(@Body AuthenticateExternalRequest request);

    @POST("apps/auth/registration/authenticate")
    v_2<Token> authenticateRegistration(@Body ProfileData request);

    @POST("apps/auth/password-remind/authenticate")
    v_2<Token> authenticateRemind(@Body ProfileData request);
}
