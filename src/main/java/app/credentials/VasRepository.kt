/*
 * Wraps the brand-tier API for VAS data, with each method offered as a coroutine and as an RxJava
 * type. Loads go through the cache under "key_vas". Cancel and order clear that entry only after
 * the API call returns, so the next load fetches fresh data.
 */
package app.credentials

import app.di.ExceptionMapper
import cache.CacheManager
import cache.CachePolicy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle
import logging.Logger
import lt.telnolor.pildyk_main.model.VASData
import lt.telnolor.pildyk_main.model.domain.OrderResult
import lt.telnolor.pildyk_main.model.request.CancelVASRequest
import lt.telnolor.pildyk_main.model.request.OrderVASRequest
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi

class VasRepository(
    private val brandTierApi: BrandTierApi,
    private val cache: CacheManager,
    private val exceptionMapper: ExceptionMapper
) {

    companion object {}

    suspend fun cancelVas(vasId: Int) {
        Logger.d("cancel VAS, id: %d", vasId)
        brandTierApi.cancelVAS(CancelVASRequest(vasId))
        cache.removeFromCache("key_vas")
    }

    fun cancelVasCompletable(vasId: Int): Completable {
        Logger.d("cancel VAS, id: %d", vasId)
        // andThen subscribes to the cache removal only after the API Completable completes, so an
        // API error skips the removal and goes downstream.
        return brandTierApi.cancelVASCompletable(CancelVASRequest((vasId))).andThen(rxCompletable { cache.removeFromCache("key_vas") })
    }

    suspend fun loadVas(cachePolicy: CachePolicy): VASData {
        // The fetch-and-convert lambda is handed to the cache under the same key that cancel and
        // order clear.
        return cache.loadUsingCache(key = "key_vas", cachePolicy = cachePolicy) { VASData.from(brandTierApi.getVAS()) }
    }

    fun observeVas(cachePolicy: CachePolicy): Single<VASData> {
        // rxSingle runs loadVas in a coroutine on subscription, emitting its value or error.
        return rxSingle { loadVas(cachePolicy) }
    }

    suspend fun orderVas(vasId: Int, periodYears: Int, isTrial: Boolean, isAutoRenewal: Boolean): OrderResult {
        return try {
            val result = brandTierApi.orderVAS(OrderVASRequest(vasId, periodYears, isTrial, isAutoRenewal))
            cache.removeFromCache("key_vas")
            OrderResult(result.redirectUrl)
        } catch (e: Exception) {
            Logger.e(e)
            // Failures from the API call and from the cache removal are both logged, then rethrown
            // as whatever exceptionMapper returns.
            throw exceptionMapper.map(e)
        }
    }
}
