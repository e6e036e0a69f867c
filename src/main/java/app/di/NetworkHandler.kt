/*
 * Runs a suspending call and turns its outcome into a NetworkResult: a value becomes Success, and
 * an exception goes through exceptionMapper and becomes Failure.
 */
package app.di

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs API calls and reports their outcome as a NetworkResult, with failures mapped by [exceptionMapper].
 */
class NetworkHandler(val exceptionMapper: ExceptionMapper) {

    suspend fun <T> safeApiCall(call: suspend () -> T): NetworkResult<T> =
        try {
            NetworkResult.Success(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkResult.Failure(exceptionMapper.map(e))
        }
}
