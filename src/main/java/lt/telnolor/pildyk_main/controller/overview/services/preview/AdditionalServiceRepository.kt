/*
 * Loads additional services, recurring refills and suggested plans from the brand-tier API through
 * a read-through cache controlled by CachePolicy. The three cached getters share one path:
 * FromSource goes straight to the API, while UseCache tries the in-memory entry, then the stored
 * JSON row, and falls back to the API when the row is missing, expired or unparsable. Fresh
 * results are written to storage and/or memory according to the policy flags, stamped with the
 * current time. Cancelling a refill and ordering plans clear the shared cache keys afterwards, so
 * later UseCache reads refetch. Rx wrappers expose the suspend functions as Single or Completable.
 */
package lt.telnolor.pildyk_main.controller.overview.services.preview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle
import app.di.NetworkHandler
import app.di.NetworkResult
import logging.Logger
import cache.CacheManager
import cache.CachePolicy
import com.google.gson.JsonSyntaxException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.withContext
import lt.telnolor.pildyk_main.controller.overview.offers.upsell.SuggestedOfferDomainModel
import lt.telnolor.pildyk_main.controller.overview.offers.upsell.SuggestedOfferHolderDomainModel
import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse
import lt.telnolor.pildyk_main.model.AdditionalServiceData
import lt.telnolor.pildyk_main.model.domain.OrderResult
import lt.telnolor.pildyk_main.model.request.PlanOrderData
import lt.telnolor.pildyk_main.controller.success_api.CampaignSuccessData
import lt.telnolor.pildyk_main.model.response.RecurringRefillResponseHolder
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi
import org.joda.time.DateTime

/**
 * Holds the injected CacheManager publicly; every cached getter runs inside with(cache) to reach
 * its memory map, DAO and gson.
 */
class AdditionalServiceRepository @Inject constructor(
    private val brandTierApi: BrandTierApi,
    val cache: CacheManager,
    private val networkHandler: NetworkHandler
) {

    companion object {
        /**
         * Serves as both the storage key in getRecurringRefills and one of the keys removed by
         * clearCache, so both stay in step through this constant.
         */
        const val RECURRING_REFILLS = "key_recurring_refills"
        const val SUGGESTED_OFFERS = "key_suggested_offers"

        /**
         * Removes six cache keys in sequence; orderPlans and cancelRecurringRefill call it after
         * the server call, so the lists read here are reloaded on next access.
         */
        suspend fun clearCache(cache: CacheManager) {
            cache.apply {
                removeFromCache("key_additional_service")
                removeFromCache("key_card_details")
                removeFromCache(RECURRING_REFILLS)
                removeFromCache("key_vas")
                removeFromCache("active_price_plans_v2")
                removeFromCache(SUGGESTED_OFFERS)
            }
        }

        /**
         * Removes the same six keys as clearCache but only when the returned Completable is
         * subscribed; any change to one list has to be made to the other by hand.
         */
        fun clearCacheCompletable(pildykCache: CacheManager): Completable = rxCompletable { pildykCache.apply {
            removeFromCache("key_additional_service")
            removeFromCache("key_card_details")
            removeFromCache(RECURRING_REFILLS)
            removeFromCache("key_vas")
            removeFromCache("active_price_plans_v2")
            removeFromCache(SUGGESTED_OFFERS)
        }
        }
    }


    /**
     * Rx bridge: the coroutine starts on subscription, and each new subscriber repeats the whole
     * cache lookup.
     */
    fun getAdditionalServices(cachePolicy: CachePolicy) : Single<AdditionalServiceData> = rxSingle {
        getAdditionalServicesCoroutine(cachePolicy)
    }

    /**
     * Returns the value of the when expression for the normal branches; the early returns leave
     * the function directly with a freshly fetched value.
     */
    suspend fun getAdditionalServicesCoroutine(cachePolicy: CachePolicy): AdditionalServiceData = with(cache) {
        val keyAdditionalService = "key_additional_service"

        // Fetches from the API and, if the policy saves anywhere, stores the result with one
        // shared timestamp so the memory and storage copies age identically.
        suspend fun onAdditionalServiceEmpty(): AdditionalServiceData =
            AdditionalServiceData(brandTierApi.getAdditionalServices()).also {
                if (cachePolicy.isSavedAnywhere) {
                    val now = DateTime()
                    if (cachePolicy.isSavedInStorage) addToCache(keyAdditionalService, it, now)
                    if (cachePolicy.isSavedInMemory) putInMemory(keyAdditionalService, it, now)
                }
            }

        when (cachePolicy) {
            is CachePolicy.FromSource -> onAdditionalServiceEmpty()
            is CachePolicy.UseCache -> {
                val inMemory = getFromMemory(keyAdditionalService)
                // The non-null assertion depends on isReusable accepting only a present entry, and
                // the cast assumes whatever sits in memory under this key is
                // AdditionalServiceData.
                return if (isReusable(inMemory, cachePolicy)) inMemory!!.value as AdditionalServiceData
                else {
                    // Reads the DAO on the IO dispatcher and considers only the first row stored
                    // for the key.
                    val saved = withContext(Dispatchers.IO) { cacheDao.getByKey(keyAdditionalService).firstOrNull() }
                    when {
                        saved == null -> {
                            Logger.e("$keyAdditionalService cache not found, loading...")
                            onAdditionalServiceEmpty()

                        }
                        // The memory copy is stamped with the row's saved time, not now, so a row
                        // stored ten minutes ago yields a memory entry already ten minutes old and
                        // it expires together with the row.
                        !isExpired(cachePolicy, saved) -> {
                            try {
                                val dto = gson.fromJson(saved.json, AdditionalServiceData::class.java)
                                if (cachePolicy.isSavedInMemory) putInMemory(keyAdditionalService, dto, saved.dateTime)
                                dto
                            } catch (e: JsonSyntaxException) {
                                Logger.i(e)
                                withContext(Dispatchers.IO) { cacheDao.deleteByKey(keyAdditionalService) }
                                return onAdditionalServiceEmpty()
                            }
                        }
                        else -> {
                            Logger.e("$keyAdditionalService cache expired, loading...")
                            // The expired row is deleted before the fetch; if the API call then
                            // throws, the exception propagates and no cached copy remains.
                            withContext(Dispatchers.IO) { cacheDao.deleteByKey(keyAdditionalService) }
                            return onAdditionalServiceEmpty()
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes straight through to the API with no caching.
     */
    fun getCampaignSuccessData(campaignName: String): Single<CampaignSuccessData> =
        brandTierApi.getCampaignSuccessData(campaignName)

    /**
     * Suspend call with no caching; the returned list is whatever the API returns for the given
     * ids.
     */
    suspend fun getExtraPlans(ids: List<Int>): List<ExtraPlansResponse> = brandTierApi.getExtraPlansSuspended(ids)

    /**
     * Defaults to FromSource, so callers that pass no policy always go to the API; otherwise
     * follows the same memory, storage, network order as getAdditionalServicesCoroutine.
     */
    suspend fun getRecurringRefills(cachePolicy: CachePolicy = CachePolicy.FromSource()): RecurringRefillResponseHolder = with(cache) {
        val recurringRefillsKey = RECURRING_REFILLS

        suspend fun onRecurringRefillsEmpty(): RecurringRefillResponseHolder =
            RecurringRefillResponseHolder(brandTierApi.getRecurringRefills()).also {
                if (cachePolicy.isSavedAnywhere) {
                    val now = DateTime()
                    if (cachePolicy.isSavedInStorage) addToCache(recurringRefillsKey, it, now)
                    if (cachePolicy.isSavedInMemory) putInMemory(recurringRefillsKey, it, now)
                }
            }

        when (cachePolicy) {
            is CachePolicy.FromSource -> onRecurringRefillsEmpty()
            is CachePolicy.UseCache -> {
                val inMemory = getFromMemory(recurringRefillsKey)
                return if (isReusable(inMemory, cachePolicy)) inMemory!!.value as RecurringRefillResponseHolder
                else {
                    val saved = withContext(Dispatchers.IO) { cacheDao.getByKey(recurringRefillsKey).firstOrNull() }
                    when {
                        saved == null -> {
                            Logger.e("$recurringRefillsKey cache not found, loading...")
                            onRecurringRefillsEmpty()

                        }
                        !isExpired(cachePolicy, saved) -> {
                            try {
                                val dto = gson.fromJson(saved.json, RecurringRefillResponseHolder::class.java)
                                if (cachePolicy.isSavedInMemory) putInMemory(recurringRefillsKey, dto, saved.dateTime)
                                dto
                            } catch (e: JsonSyntaxException) {
                                Logger.i(e)
                                withContext(Dispatchers.IO) { cacheDao.deleteByKey(recurringRefillsKey) }
                                return onRecurringRefillsEmpty()
                            }
                        }
                        else -> {
                            Logger.e("$recurringRefillsKey cache expired, loading...")
                            withContext(Dispatchers.IO) { cacheDao.deleteByKey(recurringRefillsKey) }
                            return onRecurringRefillsEmpty()
                        }
                    }
                }
            }
        }
    }

    /**
     * The also block runs once NetworkResult.from returns, whether the result reports success or
     * failure, so the cache is cleared in both cases.
     */
    suspend fun cancelRecurringRefill(refillId: Int): NetworkResult<Unit> =
        NetworkResult.from(networkHandler) { brandTierApi.deleteRecurringRefill(refillId) }
            .also {
                clearCache(cache)
            }

    /**
     * Caches the mapped domain model rather than the raw API response, so storage and memory hold
     * the same type that is read back.
     */
    suspend fun getSuggestedPlans(cachePolicy: CachePolicy): SuggestedOfferHolderDomainModel = with(cache) {
        val suggestedOfferKey = SUGGESTED_OFFERS

        suspend fun onSuggestedOffersEmpty(): SuggestedOfferHolderDomainModel {
            val dto = brandTierApi.getSuggestedPlans()
            // Maps each API item field by field into the domain model, setting the final flag to
            // true for every offer loaded here.
            return SuggestedOfferHolderDomainModel(dto.text, dto.list.map {
                SuggestedOfferDomainModel(
                    it.id,
                    it.displaySectionIdOrNull,
                    it.price,
                    it.promoPrice,
                    it.name,
                    it.priceSuffix,
                    it.tariffsInfoDescription,
                    it.periodInDays,
                    it.extraPlansIds,
                    true
                )
            }).also {
                if (cachePolicy.isSavedAnywhere) {
                    val now = DateTime()
                    if (cachePolicy.isSavedInStorage) addToCache(suggestedOfferKey, it, now)
                    if (cachePolicy.isSavedInMemory) putInMemory(suggestedOfferKey, it, now)
                }
            }
        }

        when (cachePolicy) {
            is CachePolicy.FromSource -> onSuggestedOffersEmpty()
            is CachePolicy.UseCache -> {
                val inMemory = getFromMemory(suggestedOfferKey)
                return if (isReusable(inMemory, cachePolicy)) inMemory!!.value as SuggestedOfferHolderDomainModel
                else {
                    val saved = withContext(Dispatchers.IO) { cacheDao.getByKey(suggestedOfferKey).firstOrNull() }
                    when {
                        saved == null -> {
                            Logger.e("$suggestedOfferKey cache not found, loading...")
                            onSuggestedOffersEmpty()

                        }
                        !isExpired(cachePolicy, saved) -> {
                            try {
                                // Parses the stored JSON straight into the domain model, matching
                                // the type written by onSuggestedOffersEmpty.
                                val dto = gson.fromJson(saved.json, SuggestedOfferHolderDomainModel::class.java)
                                if (cachePolicy.isSavedInMemory) putInMemory(suggestedOfferKey, dto, saved.dateTime)
                                dto
                            } catch (e: JsonSyntaxException) {
                                Logger.i(e)
                                withContext(Dispatchers.IO) { cacheDao.deleteByKey(suggestedOfferKey) }
                                return onSuggestedOffersEmpty()
                            }
                        }
                        else -> {
                            Logger.e("$suggestedOfferKey cache expired, loading...")
                            withContext(Dispatchers.IO) { cacheDao.deleteByKey(suggestedOfferKey) }
                            return onSuggestedOffersEmpty()
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps only the redirect URL, campaign name and transaction id from the order response; if
     * orderPlanNew throws, the cache is left untouched.
     */
    suspend fun orderPlans(orderData: PlanOrderData): OrderResult =
        brandTierApi.orderPlanNew(orderData)
            .let { OrderResult(it.redirectUrl, it.campaignName, it.transactionId) }
            .also {
                clearCache(cache)
            }

    /**
     * Rx bridge over orderPlans; each subscription places a new order and clears the cache again.
     */
    fun orderPlansSingle(orderData: PlanOrderData): Single<OrderResult> = rxSingle {
        orderPlans(orderData)
    }

}
