/*
 * Suspends to look up cache entries by key, returning the first match or null if none.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.data.repository

import cache.CacheEntity
import cache.CacheManager

private suspend fun getMyRequestInfoFoundCache(cacheManager: CacheManager, key: String): CacheEntity? {
    return cacheManager.cacheDao.getByKey(key).firstOrNull()
}
