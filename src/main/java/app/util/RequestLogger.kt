/*
 * Forwards every line the OkHttp logging interceptor produces, unchanged, to Logger.log.
 */
package app.util

import logging.Logger
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Writes the HTTP client's request and response lines to the app's log.
 */
class RequestLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Logger.log(message)
    }
}
