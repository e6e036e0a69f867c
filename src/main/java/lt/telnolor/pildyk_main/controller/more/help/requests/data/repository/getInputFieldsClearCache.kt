/*
 * Suspends while passing the given key to the cache DAO's deleteByKey, dropping that entry.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.data.repository

import cache.CacheManager

private suspend fun getInputFieldsClearCache(cacheManager: CacheManager, key: String) {
    // clear cache
    cacheManager.cacheDao.deleteByKey(key)
}
