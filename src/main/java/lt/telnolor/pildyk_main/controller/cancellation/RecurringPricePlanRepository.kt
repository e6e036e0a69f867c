/*
 * Cancels recurring price plans through the brand tier API and loads the plan list through a
 * shared cache entry. Cancelling removes that entry first, so the next read cannot return the
 * pre-cancellation list.
 */
package lt.telnolor.pildyk_main.controller.cancellation

import logging.Logger
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle
import cache.CacheManager
import cache.CachePolicy
import javax.inject.Inject
import lt.telnolor.pildyk_main.model.plan.RecurringPricePlansDomainModel
import lt.telnolor.pildyk_main.model.plan.toDomainModel
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi
import app.di.NetworkHandler
import app.di.NetworkResult

class RecurringPricePlanRepository @Inject constructor(
  private val brandTierApi: BrandTierApi,
  private val networkHandler: NetworkHandler,
  private val cache: CacheManager
) {
  suspend fun cancelRecurringPlans(planIds: List<Long>): NetworkResult<Unit> {
    // The ids are logged comma-joined, so [1, 2] appears as "1,2".
    Logger.debug("cancel plan, ids: %s", planIds.joinToString(","))
    // Cached card details and the cached plan list are dropped before the plans are cancelled
    cache.removeFromCache("key_card_details")
    cache.removeFromCache(RECURRING_PRICE_PLANS)
    return networkHandler.safeApiCall { brandTierApi.cancelRecurringPlans(PlansToCancel(planIds)) }
  }

  /**
   * The NetworkResult is discarded, so this Completable completes even when that result reports a
   * failure; only a thrown exception makes it error.
   */
  fun cancelRecurringPlansCompletable(planIds: List<Long>) = rxCompletable { cancelRecurringPlans(planIds) }

  companion object {
    /**
     * Both the cancel path and the read path use this key, which keeps removal and loading pointed
     * at the same entry.
     */
    const val RECURRING_PRICE_PLANS = "key_recurring_price_plans_v2"
  }

  fun getRecurringPricePlans(
    cachePolicy: CachePolicy
  ): io.reactivex.rxjava3.core.Single<RecurringPricePlansDomainModel> = rxSingle {
    // The source lambda fetches the response and maps it to the domain model; the caller's
    // cachePolicy is passed through unchanged.
    cache.loadUsingCache(
      key = RECURRING_PRICE_PLANS,
      cachePolicy = cachePolicy,
      getFromSource = { brandTierApi.fetchRecurringPricePlansResponse().toDomainModel() }
    )
  }
}
