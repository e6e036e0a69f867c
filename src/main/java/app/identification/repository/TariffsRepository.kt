/*
 * Loads tariff data under a CachePolicy, choosing between the remote API, an in-memory entry and a
 * stored JSON row. fetchTariffs checks memory first, then storage through cacheDao on the IO
 * dispatcher, and falls back to the API when the row is missing, expired or unparsable. Only
 * results that reach the trailing also block, meaning those loaded from the API, are written back
 * to storage and/or memory. observeTariffs exposes the same call as an RxJava Single.
 */
package app.identification.repository

import cache.CacheManager
import cache.CachePolicy
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import lt.telnolor.pildyk_main.model.TariffsData
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi
import org.joda.time.DateTime
import kotlinx.coroutines.rx3.rxSingle

class TariffsRepository(
    private val brandTierApi: BrandTierApi,
    private val cache: CacheManager
) {
    suspend fun fetchTariffs(cachePolicy: CachePolicy): TariffsData {
        // Local helper so every fallback path performs the same API call and conversion.
        suspend fun loadTariffsFromSource() = TariffsData.fromResponse(brandTierApi.getTariffsResponse())
        // One key serves memory lookup, storage lookup, deletion and saving, so changing it leaves
        // existing entries unread.
        val key = "key_tariffs_v2"
        return when (cachePolicy) {
            is CachePolicy.FromSource -> loadTariffsFromSource()
            is CachePolicy.UseCache -> {
                val cachedTicket = cache.getFromMemory(key)
                if (cache.isReusable(cachedTicket, cachePolicy)) {
                    // Values served from memory are returned without being saved again
                    return cachedTicket!!.value as TariffsData
                } else {
                    // If several rows share the key only the first is used; none yields null and
                    // triggers a load.
                    val tariffsEntity = withContext(Dispatchers.IO) { cache.cacheDao.getByKey(key).firstOrNull() }
                    if (tariffsEntity == null) {
                        Logger.error("$key cache not found, loading...")
                        loadTariffsFromSource()
                    } else if (cache.isExpired(cachePolicy, tariffsEntity)) {
                        Logger.error("$key cache expired, loading...")
                        // The stale row is deleted so it does not linger when the policy does not
                        // save to storage.
                        withContext(Dispatchers.IO) {
                            cache.cacheDao.deleteByKey(key)
                        }
                        loadTariffsFromSource()
                    } else {
                        try {
                            val value: TariffsData =
                                cache.gson.fromJson(tariffsEntity.json, TariffsData::class.java)
                            if (cachePolicy.isSavedInMemory) {
                                // The stored timestamp is kept rather than the current time, so
                                // the memory copy ages from when the data was fetched.
                                cache.putInMemory(key, value, tariffsEntity.dateTime)
                            }
                            // Values read from storage are returned without being saved again
                            return value
                        } catch (e: JsonSyntaxException) {
                            // Corrupt JSON is treated like a missing entry: the row is removed and
                            // the data reloaded.
                            Logger.warn(e)
                            withContext(Dispatchers.IO) {
                                cache.cacheDao.deleteByKey(key)
                            }
                            loadTariffsFromSource()
                        }
                    }
                }
            }
        }.also {
            if (cachePolicy.isSavedAnywhere) {
                // One timestamp is shared so the storage and memory copies age identically.
                val dateTime = DateTime()
                if (cachePolicy.isSavedInStorage) {
                    cache.addToCache(key, it, dateTime)
                }
                if (cachePolicy.isSavedInMemory) {
                    cache.putInMemory(key, it, dateTime)
                }
            }
        }
    }

    /**
     * rxSingle runs fetchTariffs again for each subscription.
     */
    fun observeTariffs(cachePolicy: CachePolicy) = rxSingle { fetchTariffs(cachePolicy) }

    companion object
}
