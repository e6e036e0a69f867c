/*
 * Loads the bank payment provider list from the brand tier API and caches it under one key, with a
 * Single wrapper for Rx callers. The generic cached helper picks the source by policy: a reusable
 * in-memory entry first, then a stored JSON row that is unexpired and parses, and otherwise a
 * fresh fetch that is saved to storage and/or memory as the policy says. Expired or unparsable
 * stored rows are deleted before refetching.
 */
package lt.telnolor.pildyk_main.controller.top_up.topup_menu

import logging.Logger
import cache.CacheManager
import cache.CachePolicy
import com.google.gson.JsonSyntaxException
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext
import lt.telnolor.pildyk_main.model.PaymentProviderData
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi
import org.joda.time.DateTime

class TopUpMenuRepository @Inject constructor(
    private val brandTierApi: BrandTierApi,
    private val cache: CacheManager
) {
    suspend fun getBankList(
        cachePolicy: CachePolicy
    ): PaymentProviderData =
        cached(
            key = BANKS,
            cachePolicy = cachePolicy,
            parse = { PaymentProviderData(brandTierApi.getBankList("refill")) })

    /**
     * getBankList for callers that use Single instead of coroutines.
     */
    fun getBankListSingle(cachePolicy: CachePolicy): Single<PaymentProviderData> =
        rxSingle { getBankList(cachePolicy) }

    /**
     * Reified T lets gson parse the stored JSON into the caller's type; FromSource skips both
     * lookups and goes straight to the fetch.
     */
    private suspend inline fun <reified T : Any> cached(key: String, cachePolicy: CachePolicy, parse: () -> T): T {
        when (cachePolicy) {
            is CachePolicy.FromSource -> {
            }

            is CachePolicy.UseCache -> {
                val cacheItem = cache.getFromMemory(key)
                if (cache.isReusable(
                        entry = cacheItem,
                        cachePolicy = cachePolicy
                    )
                ) {
                    // The cast relies on the memory entry under this key holding a T.
                    return cacheItem!!.value as T
                }

                val cacheEntity =
                    withContext(Dispatchers.IO) { cache.cacheDao.getByKey(key).firstOrNull() }

                if (cacheEntity == null) {
                    Logger.error("$key cache not found, loading...")
                } else if (cache.isExpired(cachePolicy, cacheEntity)) {
                    Logger.error("$key cache expired, loading...")
                    // The stale row is removed and control falls through to the fetch below.
                    withContext(Dispatchers.IO) {
                        cache.cacheDao.deleteByKey(key)
                    }
                } else {
                    try {
                        val data = cache.gson.fromJson(cacheEntity.json, T::class.java)

                        if (cachePolicy.isSavedInMemory) {
                            // The stored row's timestamp is kept, so the memory copy expires with
                            // the same age as the stored one.
                            cache.putInMemory(key, data, cacheEntity.dateTime)
                        }

                        return data
                    } catch (e: JsonSyntaxException) {
                        Logger.error(e)
                        // Malformed JSON is dropped so later calls do not fail on it again.
                        withContext(Dispatchers.IO) {
                            cache.cacheDao.deleteByKey(key)
                        }
                    }
                }
            }
        }

        // Reached for FromSource, a miss, an expired row or a parse failure.
        val data = parse()

        if (cachePolicy.isSavedAnywhere) {
            // One timestamp is used for both copies so storage and memory agree on age.
            val now = DateTime()
            if (cachePolicy.isSavedInStorage) {
                cache.addToCache(key, data, now)
            }
            if (cachePolicy.isSavedInMemory) {
                cache.putInMemory(key, data, now)
            }
        }

        return data
    }

    companion object {
        const val BANKS = "key_banks"
    }
}
