package app.credentials

import cache.CacheManager
import kotlinx.coroutines.CoroutineScope

class LoadPinCodesAction(
    private val cacheManager: CacheManager,
    private val code: String?
) {
    /**
     * Looks up cache entries by code, which may be null, then passes them to d0.
     */
    suspend operator fun invoke(scope: CoroutineScope) = kotlin.collections.i_2.d0(cacheManager.cacheDao.getByKey(code))
}
