/*
 * Loads the full price plan list and the active price plans from the brand tier API, passing each
 * request through a two-layer cache chosen by the given CachePolicy. Callers get either a suspend
 * result or an RxJava Single that runs the same coroutine, and the section-filtered overload
 * reuses the full cached list. loadUsingCache picks the source: memory, then the stored JSON row,
 * then the network. fetchAndStore fetches and hands the value to storeResult, which writes both
 * layers with one shared timestamp.
 */
package lt.telnolor.pildyk_main.controller.plan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import cache.CacheManager
import cache.CachePolicy
import com.google.gson.JsonSyntaxException
import javax.inject.Inject
import lt.telnolor.pildyk_main.model.PricePlanData
import lt.telnolor.pildyk_main.model.plan.ActivePricePlanDomainModel
import lt.telnolor.pildyk_main.model.plan.PlanBucket
import lt.telnolor.pildyk_main.model.plan.PlanLabel
import lt.telnolor.pildyk_main.model.plan.PricePlanDomainModel
import lt.telnolor.pildyk_main.model.plan.SectionTypeDomainModel
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi
import org.joda.time.DateTime
import kotlinx.coroutines.rx3.rxSingle

class PlanRepository @Inject constructor(private val brandTierApi: BrandTierApi, private val cache: CacheManager) {
    companion object {
        /**
         * Keys under which each list is kept in memory and storage; rows stored under a different
         * key are never read by this class.
         */
        const val PRICE_PLANS = "price_plans_v5"
        const val ACTIVE_PRICE_PLANS = "active_price_plans_v2"
    }

    suspend fun getActivePricePlans(cachePolicy: CachePolicy) =
        loadUsingCache(ACTIVE_PRICE_PLANS, cachePolicy, ActivePricePlanDomainModel::class.java) {
            ActivePricePlanDomainModel.from(brandTierApi.getActivePricePlans())
        }

    fun getActivePricePlansSingle(cachePolicy: CachePolicy) = rxSingle { getActivePricePlans(cachePolicy) }

    fun getPricePlansData(cachePolicy: CachePolicy) = rxSingle {
        loadUsingCache(PRICE_PLANS, cachePolicy, PricePlanData::class.java) {
            fetchPricePlansData()
        }
    }

    /**
     * Filtering runs after loading, so every section shares the single PRICE_PLANS entry; plans
     * with a null section id were mapped to HIDDEN and appear only when HIDDEN is requested.
     */
    fun getPricePlansData(cachePolicy: CachePolicy, sectionType: SectionTypeDomainModel) =
        getPricePlansData(cachePolicy).map { data ->
            PricePlanData(data.list.filter { it.displaySection == sectionType })
        }

    /**
     * Plans are sorted by sortNoMobile before mapping, so the cached list and every filtered view
     * keep that order; null labels or buckets become empty lists.
     */
    private suspend fun fetchPricePlansData() = PricePlanData(
        brandTierApi.getPricePlansData().sortedBy { it.sortNoMobile }.map { response ->
            PricePlanDomainModel(
                id = response.id, displaySection = response.displaySectionIdOrNull
                    ?.let { SectionTypeDomainModel.mapSectionTypeToDomainModel(it) } ?: SectionTypeDomainModel.HIDDEN,
                price = response.price, name = response.name, promoText = response.promoText,
                priceSuffixString = response.priceSuffixString, tariffsInfoList = response.tariffsInfoList,
                smsUnlimited = response.smsUnlimited, dataUnlimited = response.dataUnlimited, images = response.images,
                promoPrice = response.promoPrice, promoName = response.promoName, promoLabel = response.promoLabel,
                isRecurring = response.isRecurring, periodInDays = response.periodInDays,
                extraPlansIds = response.extraPlansIds, displayInPostpaid = response.displayInPostpaid,
                sortNo = response.sortNo, sortNoMobile = response.sortNoMobile, promoApplied = response.promoApplied,
                labels = response.labels?.map { PlanLabel(it.iconUrl, it.text, it.infoText) } ?: listOf(),
                buckets = response.buckets?.map { PlanBucket(it.promoValue, it.value, it.suffix, it.additionalText) }
                    ?: listOf()
            )
        })

    // Serves the value from memory or stored cache when the policy allows it, otherwise fetches and stores it.
    private suspend fun <T : Any> loadUsingCache(
        cacheKey: String, cachePolicy: CachePolicy, clazz: Class<T>, fetchFromNetwork: suspend () -> T
    ): T {
        // FromSource bypasses both cache layers, but the fresh value is still stored if the policy
        // asks for it.
        if (cachePolicy is CachePolicy.FromSource) return fetchAndStore(cacheKey, cachePolicy, fetchFromNetwork)
        // Any policy reaching this point is treated as UseCache; the cast throws if it is another
        // kind.
        cachePolicy as CachePolicy.UseCache

        val memoryEntry = cache.getFromMemory(cacheKey)
        // The !! relies on isReusable accepting only a non-null entry, and the unchecked cast
        // relies on each key always holding the type requested for it.
        if (cache.isReusable(memoryEntry, cachePolicy)) return memoryEntry!!.value as T

        // The database read runs on the IO dispatcher, and only the first row for the key is used.
        withContext(Dispatchers.IO) {
            cache.cacheDao.getByKey(cacheKey).firstOrNull()
        }
            ?.also { cacheEntity ->
                if (!cache.isExpired(cachePolicy, cacheEntity)) {
                    try {
                        // Because also is inline, this return leaves loadUsingCache directly; the
                        // value goes into memory with the row's original time, so its age carries
                        // over.
                        return cache.gson.fromJson(cacheEntity.json, clazz).also { parsedValue ->
                            if (cachePolicy.isSavedInMemory) {
                                cache.putInMemory(cacheKey, parsedValue, cacheEntity.dateTime)
                            }
                        }
                    } catch (error: JsonSyntaxException) {
                        Logger.error(error)
                        // A row that no longer parses is deleted, and control falls through to a
                        // network fetch.
                        withContext(Dispatchers.IO) { cache.cacheDao.deleteByKey(cacheKey) }
                    }
                } else {
                    Logger.debug("$cacheKey cache expired, loading...")
                    // The expired row is removed before refetching, so a failed fetch leaves no
                    // stale row behind.
                    withContext(Dispatchers.IO) { cache.cacheDao.deleteByKey(cacheKey) }
                }
            } ?: Logger.debug("$cacheKey cache not found, loading...")

        // Reached when there is no row, the row is expired, or it failed to parse.
        return fetchAndStore(cacheKey, cachePolicy, fetchFromNetwork)
    }

    private suspend fun <T : Any> fetchAndStore(
        cacheKey: String, cachePolicy: CachePolicy, fetchFromNetwork: suspend () -> T
    ): T = fetchFromNetwork().also { value -> storeResult(cacheKey, value, cachePolicy) }

    private suspend fun storeResult(cacheKey: String, value: Any, cachePolicy: CachePolicy) {
        // A policy that saves nowhere still returns the fetched value; only storage is skipped.
        if (!cachePolicy.isSavedAnywhere) return

        // One timestamp for both layers keeps their ages identical when expiry is later checked.
        val dateTime = DateTime()
        if (cachePolicy.isSavedInStorage) {
            cache.addToCache(cacheKey, value, dateTime)
        }

        if (cachePolicy.isSavedInMemory) {
            cache.putInMemory(cacheKey, value, dateTime)
        }
    }
}
