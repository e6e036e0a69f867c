/*
 * Success holds a value and Failure holds a throwable; both extend NetworkResult, which takes
 * Nothing as the type for Failure, so a Failure fits any NetworkResult<T>.
 */
package app.di

import retrofit2.Response

/**
 * The outcome of an API call: its data, or the throwable it failed with.
 */
sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>()
    data class Failure(val throwable: Throwable) : NetworkResult<Nothing>()

    /**
     * Each hook runs its action only for its own case and returns the same instance, so
     * result.onSuccess { }.onFailure { } handles both.
     */
    inline fun onSuccess(action: (T) -> Unit): NetworkResult<T> {
        if (this is Success) action(data)
        return this
    }

    inline fun onFailure(action: (Throwable) -> Unit): NetworkResult<T> {
        if (this is Failure) action(throwable)
        return this
    }

    companion object {
        /**
         * An unsuccessful response fails with its mapped error body.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun <T> from(networkHandler: NetworkHandler, call: suspend () -> Response<T>): NetworkResult<T> =
            when (val result = networkHandler.safeApiCall(call)) {
                is Failure -> result
                is Success -> if (result.data.isSuccessful) {
                    Success(result.data.body() as T)
                } else {
                    Failure(networkHandler.exceptionMapper.map(result.data.errorBody()!!, result.data.code()))
                }
            }
    }
}
