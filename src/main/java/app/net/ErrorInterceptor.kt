/*
 * Sets Accept-Language on each request from the app's locale setting and always removes the
 * isTranslatable marker before sending.
 */
package app.net

import app.util.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the server for its texts, error messages included, in the app's language. A request
 * marked "isTranslatable: false" keeps the language it names; the marker itself is not sent.
 */
class ErrorInterceptor(private val appPreferences: AppPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder().removeHeader("isTranslatable")
        // The locale wins unless both conditions hold. For example, marker false with
        // Accept-Language en keeps en, while marker false with no language, or any other marker
        // value, gets appLocale.
        if (request.header("isTranslatable") != "false" || request.header("Accept-Language") == null) {
            builder.header("Accept-Language", appPreferences.appLocale)
        }
        return chain.proceed(builder.build())
    }
}
