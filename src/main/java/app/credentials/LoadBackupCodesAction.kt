package app.credentials

import cache.CacheManager
import kotlinx.coroutines.CoroutineScope

class LoadBackupCodesAction(
    private val cacheManager: CacheManager,
    private val code: String?
) {
    /**
     * Looks up cache entries by code, which may be null, and returns the first or null.
     */
    suspend operator fun invoke(scope: CoroutineScope) = cacheManager.cacheDao.getByKey(code).firstOrNull()
}
