/*
 * Deletes every cache entry stored under the given key in one DAO call.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card

import cache.CacheManager

internal fun CacheManager.evictRefillAmounts(key: String) {
    cacheDao.deleteByKey(key)
}
