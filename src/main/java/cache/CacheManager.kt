/*
 * Keeps results in two levels: an in-process map of MemoryCacheEntry and a DAO that stores each
 * result as Gson JSON with a timestamp. loadUsingCache drives reads. Depending on the policy, it
 * checks memory, then storage, then the source, and writes the result back to the levels the
 * policy names. Storage calls run on Dispatchers.IO, while the memory map is read and written on
 * the caller's context. Expiry compares an entry's timestamp with the policy duration through
 * ExpiryChecker.
 */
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
     * No size limit or eviction applies; entries leave only through removeFromCache or
     * clearMemory.
     */
    private val memoryCache = LinkedHashMap<String, MemoryCacheEntry>()

    suspend fun addToCache(
        key: String,
        result: Any,
        dateTime: DateTime = DateTime.now()
    ) {

        // Serializing here gives the DAO a plain string, which loadUsingCache later parses back
        // with the requested type.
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

        // The memory map is cleared only after deleteAll returns, so if deleteAll throws, memory
        // keeps its entries.
        clearMemory()
    }

    /**
     * Returns a Completable that runs clearAll each time it is subscribed to; it does not block by
     * itself.
     */
    fun clearAllBlocking() = rxCompletable { clearAll() }

    fun clearMemory() {
        memoryCache.clear()
    }

    fun getFromMemory(key: String): MemoryCacheEntry? = memoryCache[key]

    fun isExpired(
        cachePolicy: CachePolicy.UseCache,
        cache: CacheEntity
    ): Boolean {
        // A policy without duration never expires.
        return cachePolicy.hasDuration && ExpiryChecker.isExpired(
            dateTime = cache.dateTime,
            cachePolicy = cachePolicy
        )
    }

    private fun isExpired(
        cachePolicy: CachePolicy.UseCache,
        entry: MemoryCacheEntry
    ): Boolean {
        // Reads entry.date; a zero-duration policy short-circuits before ExpiryChecker is called.
        return cachePolicy.hasDuration && ExpiryChecker.isExpired(
            dateTime = entry.date,
            cachePolicy = cachePolicy
        )
    }

    /**
     * An entry counts only while it has not expired, and only if the policy keeps results in memory.
     */
    fun isReusable(
        entry: MemoryCacheEntry?,
        cachePolicy: CachePolicy.UseCache
    ): Boolean = entry != null &&
            !isExpired(cachePolicy, entry)
            && cachePolicy.isSavedInMemory

    suspend fun removeFromCache(key: String) {
        Logger.log("removeFromCache: %s", key)

        // The memory entry is dropped before the storage delete, and the storage delete runs even
        // when no memory entry existed.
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

    /**
     * FromSource always calls getFromSource; UseCache tries memory, then storage, and calls
     * getFromSource only when neither holds a usable entry. A loaded value is saved where the
     * policy says.
     */
    suspend inline fun <reified T : Any> loadUsingCache(
        key: String,
        cachePolicy: CachePolicy,
        getFromSource: () -> T
    ): T {
        // FromSource skips both lookups and always reaches getFromSource.
        if (cachePolicy is CachePolicy.UseCache) {
            val entry = getFromMemory(key)
            // isReusable is false when the policy does not save in memory, so a memory entry is
            // then ignored even if present. The cast to T is unchecked.
            if (isReusable(entry, cachePolicy)) return entry!!.value as T
            val stored = withContext(Dispatchers.IO) { cacheDao.getByKey(key).firstOrNull() }
            // With duration zero, hasDuration is false, so a stored row of any age is reused.
            if (stored != null && !isExpired(cachePolicy, stored)) {
                val value = gson.fromJson(stored.json, T::class.java)
                // Keeps the stored timestamp, so the memory copy expires at the same moment as the
                // stored row.
                if (cachePolicy.isSavedInMemory) putInMemory(key, value, stored.dateTime)
                return value
            }
        }
        val value = getFromSource()
        // One timestamp is shared by both writes, so both copies age together.
        val now = DateTime.now()
        if (cachePolicy.isSavedInStorage) addToCache(key, value, now)
        if (cachePolicy.isSavedInMemory) putInMemory(key, value, now)
        return value
    }

}
