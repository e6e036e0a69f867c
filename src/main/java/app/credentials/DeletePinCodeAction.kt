/*
 * Invoking deletes cache entries keyed by the stored code.
 */
package app.credentials

import cache.CacheManager
import kotlinx.coroutines.CoroutineScope

class DeletePinCodeAction(
    private val cacheManager: CacheManager,
    private val code: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null code is passed on unchanged.
        cacheManager.cacheDao.deleteByKey(code)
    }
}
