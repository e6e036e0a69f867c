/*
 * Removes any Authorization header already on the request, then sends it on unchanged otherwise.
 */
package app.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends sign-in and token requests plain, without any Authorization header.
 */
class PlainInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().removeHeader("Authorization").build())
}
