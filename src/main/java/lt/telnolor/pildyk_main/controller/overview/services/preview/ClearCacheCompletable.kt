/*
 * A suspending wrapper that passes the given cache manager to
 * AdditionalServiceRepository.clearCache.
 */
package lt.telnolor.pildyk_main.controller.overview.services.preview

import cache.CacheManager

suspend fun clearCacheCompletable(pildykCache: CacheManager) {
    AdditionalServiceRepository.clearCache(pildykCache)
}
