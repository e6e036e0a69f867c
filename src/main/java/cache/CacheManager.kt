package cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.rxCompletable
import expiry.ExpiryChecker
import logging.Logger
import com.google.gson.Gson
import org.joda.time.DateTime

class CacheManager(
    val gson: Gson,
    val cacheDao: CacheDao
) {

    /**
     * Not synchronized, so concurrent access from several threads needs outside coordination.
     */
    private val memoryCache = LinkedHashMap<String, MemoryCacheEntry>()

    suspend fun addToCache(
        key: String,
        result: Any,
        dateTime: DateTime = DateTime.now()
    ) {

        // Serialized on the caller's context before switching threads; only the database insert
        // runs on the background dispatcher.
        val resultAsJson = gson.toJson(result)

        Logger.log("addToCache, key: %s, json: %s", key, resultAsJson)

        val background = Dispatchers.IO

        withContext(background) {
            val cache = CacheEntity(key, resultAsJson, dateTime)
            cacheDao.insert(cache)
        }
    }

    suspend fun clearAll() {
        Logger.log("clearAll")

        val background = Dispatchers.IO

        withContext(background) {
            cacheDao.deleteAll()
        }

        // Memory is cleared only after the stored rows are deleted; if deletion throws, memory
        // stays intact.
        clearMemory()
    }

    fun clearAllBlocking() = rxCompletable { clearAll() }

    fun clearMemory() {
        memoryCache.clear()
    }

    fun getFromMemory(key: String): MemoryCacheEntry? = memoryCache[key]

    fun isExpired(
        cachePolicy: CachePolicy.UseCache,
        cache: CacheEntity
    ): Boolean {
        // Returns true when the entry is still valid, not when it has expired; a policy without
        // duration always yields false.
        return cachePolicy.hasDuration && !ExpiryChecker.isExpired(
            dateTime = cache.dateTime,
            cachePolicy = cachePolicy
        )
    }

    private fun isExpired(
        cachePolicy: CachePolicy.UseCache,
        entry: MemoryCacheEntry
    ): Boolean {
        return cachePolicy.hasDuration && !ExpiryChecker.isExpired(
            dateTime = entry.date,
            cachePolicy = cachePolicy
        )
    }

    /**
     * An entry counts only if the policy keeps results in memory, regardless of its age.
     */
    fun isReusable(
        entry: MemoryCacheEntry?,
        cachePolicy: CachePolicy.UseCache
    ): Boolean = entry != null &&
            !isExpired(cachePolicy, entry)
            && cachePolicy.isSavedInMemory

    suspend fun removeFromCache(key: String) {
        Logger.log("removeFromCache: %s", key)

        // Memory is removed before the storage delete, so it is gone even if that delete fails.
        memoryCache.remove(key)

        val background = Dispatchers.IO

        withContext(background) {
            cacheDao.deleteByKey(key)
        }
    }

    fun putInMemory(
        key: String,
        value: Any,
        dateTime: DateTime
    ) {
        memoryCache[key] = MemoryCacheEntry(dateTime, value)
    }

}
