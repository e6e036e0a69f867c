package lt.telnolor.pildyk_main.controller.more.help.requests.data.repository

import cache.CacheEntity
import cache.CacheManager

/**
 * Returns only the first entry stored under key, or null when none exists; any further entries are
 * ignored.
 */
fun loadUnreadMyRequestsFromCache(cacheManager: CacheManager, key: String): CacheEntity? {
    return cacheManager.cacheDao.getByKey(key).firstOrNull()
}
