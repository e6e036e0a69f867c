/*
 * Removes the cached recurring-refill entry for one key through cacheDao.
 */
package lt.telnolor.pildyk_main.controller.overview.services.preview

import cache.CacheManager

internal fun CacheManager.RecurringRefillsClear(key: String) {

    cacheDao.deleteByKey(key)
}
