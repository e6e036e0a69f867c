/*
 * Fronts the brand-tier API for marketing messages and plan orders. Message loading follows a
 * CachePolicy: FromSource always calls the API and stores the result, while UseCache checks the
 * memory tier, then the stored row, and goes back to the API when the row is missing, expired or
 * unparsable. Fetched data passes through saveFetched, which writes it to whichever tiers the
 * policy allows. Coroutine work is exposed to RxJava callers through rxSingle.
 */
package app.credentials

import logging.Logger
import app.util.AppPreferences
import cache.CacheManager
import cache.CachePolicy
import com.google.gson.JsonSyntaxException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository
import lt.telnolor.pildyk_main.model.MarketingMessagesData
import lt.telnolor.pildyk_main.model.domain.OrderResult
import lt.telnolor.pildyk_main.model.request.OrderClickRequest
import lt.telnolor.pildyk_main.model.request.PlanOrderData
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi
import org.joda.time.DateTime

class MarketingRepository(
    private val brandTierApi: BrandTierApi,
    private val preferenceManager: AppPreferences,
    private val cache: CacheManager

) {

    companion object

    /**
     * The load runs only when the returned Single is subscribed, and any exception from the API or
     * cache reaches the subscriber as an error.
     */
    fun fetchMarketingMessages(
        cachePolicy: CachePolicy
    ): Single<MarketingMessagesData> = rxSingle {
        loadMarketingMessages(cachePolicy)
    }

    private suspend fun loadMarketingMessages(
        cachePolicy: CachePolicy
    ): MarketingMessagesData {

        // One key is used for memory, storage and deletion, so every tier refers to the same
        // entry.
        val cacheKey = "key_marketing_messages"

        val fetch = suspend {
            MarketingMessagesData(brandTierApi.getCampaignMessages())
        }

        return when (cachePolicy) {

            is CachePolicy.FromSource -> {
                val fresh = fetch()
                saveFetched(cachePolicy, cacheKey, fresh)
            }

            is CachePolicy.UseCache -> {

                val memory =
                    cache.getFromMemory(cacheKey)

                // A memory hit returns at once without touching the database, and the non-null
                // assertion relies on isReusable accepting only an entry that is present.
                if (cache.isReusable(memory, cachePolicy)) {
                    return memory!!.value as MarketingMessagesData
                }

                val db =
                    withContext(Dispatchers.IO) {
                        cache.cacheDao.getByKey(cacheKey)
                            .firstOrNull()
                    }

                if (db == null) {
                    Logger.e("$cacheKey cache not found, loading...")
                    return saveFetched(cachePolicy, cacheKey, fetch())
                }

                if (cache.isExpired(cachePolicy, db)) {

                    Logger.e("$cacheKey cache expired, loading...")
                    // The expired row is deleted before refetching, so it is not read again even
                    // when the policy does not save to storage.
                    withContext(Dispatchers.IO) {
                        cache.cacheDao.deleteByKey(cacheKey)
                    }
                    return saveFetched(cachePolicy, cacheKey, fetch())
                }

                try {
                    val parsed =
                        cache.gson.fromJson(
                            db.json,
                            MarketingMessagesData::class.java
                        )

                    // The memory copy keeps the stored row's dateTime rather than the current
                    // time, so it ages from when the data was first saved.
                    if (cachePolicy.isSavedInMemory) {
                        cache.putInMemory(
                            cacheKey,
                            parsed,
                            db.dateTime
                        )
                    }

                    return parsed

                } catch (e: JsonSyntaxException) {

                    Logger.i(e)

                    // An unparsable row is deleted and replaced with a fresh fetch rather than
                    // failing the load.
                    withContext(Dispatchers.IO) {
                        cache.cacheDao.deleteByKey(cacheKey)
                    }
                    return saveFetched(cachePolicy, cacheKey, fetch())
                }
            }
        }
    }

    private suspend fun saveFetched(
        policy: CachePolicy,
        key: String,
        value: MarketingMessagesData
    ): MarketingMessagesData {

        // A policy that saves nowhere returns the fetched value unchanged.
        if (!policy.isSavedAnywhere) return value

        // Both tiers get the same timestamp.
        val now = DateTime()

        if (policy.isSavedInStorage) {
            cache.addToCache(key, value, now)
        }

        if (policy.isSavedInMemory) {
            cache.putInMemory(key, value, now)
        }

        EmptyAction()

        return value
    }

    /**
     * Sent straight to the API, with no caching.
     */
    fun sendOrderClick(orderId: Int): Completable =
        brandTierApi.sendClickedOrderId(OrderClickRequest(orderId))

    suspend fun orderMarketingOffer(orderData: PlanOrderData): OrderResult {
        // If the API call throws, the exception propagates and the cache is not cleared.
        val result = brandTierApi.orderMarketingOfferNew(orderData)
        val orderResult = OrderResult(result.redirectUrl, result.campaignName, result.transactionId)
        AdditionalServiceRepository.clearCache(cache)
        return orderResult
    }

    fun orderPlanAsync(
        orderData: PlanOrderData
    ): Single<OrderResult> = rxSingle {
        orderMarketingOffer(orderData)
    }
}
