/*
 * Looks up suggested-plans cache rows by key and returns the first, or null if the list is empty.
 */
package lt.telnolor.pildyk_main.controller.overview.services.preview

import cache.CacheEntity
import cache.CacheManager

internal fun CacheManager.SuggestedPlansFound(key: String): CacheEntity? {

    return cacheDao.getByKey(key).firstOrNull()
}
