package lt.telnolor.pildyk_main.controller.more.help.requests.data.repository

import cache.CacheManager

/**
 * Removes every cache entry stored under key.
 */
fun clearUnreadMyRequestsCache(cacheManager: CacheManager, key: String) {
    cacheManager.cacheDao.deleteByKey(key)
}
