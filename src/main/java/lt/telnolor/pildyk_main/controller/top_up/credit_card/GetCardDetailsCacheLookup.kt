/*
 * Fetches the cache entries stored under a key and returns the first one, or null if there are
 * none.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card

import cache.CacheEntity
import cache.CacheManager

internal fun CacheManager.getCardDetailsCacheLookup(key: String): CacheEntity? {
    return cacheDao.getByKey(key).firstOrNull()
}
