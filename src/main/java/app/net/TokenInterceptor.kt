/*
 * Adds the token manager's Authorization header to each request and retries at most once after a
 * 401. The retry happens only when the manager reports that it refreshed the token.
 */
package app.net

import app.auth.ConfigProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request with the stored access token. A 401 answer asks the token manager for a new
 * token once; when it has one, the request is sent again with it.
 */
class TokenInterceptor(private val tokenManager: ConfigProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Read before sending, so after a 401 refreshToken receives the token that was current
        // when the request went out.
        val token = tokenManager.currentToken
        val response = chain.proceed(withToken(chain, tokenManager.authHeader))
        if (response.code != 401 || token == null || !tokenManager.refreshToken(token)) {
            return response
        }
        // The rejected response is closed before the second proceed so that its connection is
        // released.
        response.close()
        return chain.proceed(withToken(chain, tokenManager.authHeader))
    }

    /**
     * With no header, the request goes out without Authorization being set here.
     */
    private fun withToken(chain: Interceptor.Chain, header: String?) =
        if (header == null) chain.request()
        else chain.request().newBuilder().header("Authorization", header).build()
}
