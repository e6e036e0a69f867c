/*
 * Converts a failed HTTP call into an ApiException that carries the server's parsed error and the
 * status code. NetworkHandler calls the throwable form for calls that threw. NetworkResult.from
 * calls the body form for responses that came back unsuccessful.
 */
package app.di

import com.google.gson.Gson
import com.google.gson.JsonParseException
import lt.telnolor.pildyk_main.model.ErrorResponse
import lt.telnolor.pildyk_main.networking.exceptions.ApiException
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Turns failed API calls into ApiException carrying the server's error response and status code.
 */
class ExceptionMapper {
    private val gson = Gson()

    /**
     * An HTTP error with a body becomes an ApiException; every other throwable is returned as it is.
     */
    fun map(throwable: Throwable): Throwable {
        if (throwable is HttpException) {
            // An HttpException whose response or error body is absent is returned unchanged, not
            // mapped.
            val errorBody = throwable.response()?.errorBody() ?: return throwable
            return map(errorBody, throwable.code(), throwable)
        }
        return throwable
    }

    /**
     * A body that is not an error response gives the generic error, still with the status code.
     */
    fun map(errorBody: ResponseBody, code: Int, cause: Throwable? = null): Throwable {
        // Only JsonParseException is caught; a parse that yields null also falls back to the
        // generic error below.
        val errorResponse = try {
            gson.fromJson(errorBody.charStream(), ErrorResponse::class.java)
        } catch (e: JsonParseException) {
            null
        }
        val exception = ApiException(errorResponse ?: ErrorResponse.asGenericError(), code)
        // Keeps the original throwable as the cause; the call from NetworkResult.from passes none,
        // so that exception has no cause.
        if (cause != null) exception.initCause(cause)
        return exception
    }
}
