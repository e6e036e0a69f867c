/*
 * Reads grouped bucket data through the cache manager, with the brand tier API call as the loader,
 * and turns the balance group's value into an account balance. The suspend functions do the work,
 * and the Single variants wrap them with rxSingle for RxJava callers. Both balance paths go
 * through the same cached bucket lookup, so they share one cache entry.
 */
package lt.telnolor.pildyk_main.controller.overview

import cache.CacheManager
import cache.CachePolicy
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxSingle
import lt.telnolor.pildyk_main.model.AccountBalance
import lt.telnolor.pildyk_main.model.buckets.GroupedBuckets
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi

class UserInformationRepository @Inject constructor(
    private val brandTierApi: BrandTierApi,
    private val cache: CacheManager
) {
    /**
     * rxSingle starts the suspend call only when the Single is subscribed.
     */
    fun getAccountInfo(cachePolicy: CachePolicy): Single<AccountBalance> =
        rxSingle { getAccountInfoSuspended(cachePolicy) }

    suspend fun getAccountInfoSuspended(cachePolicy: CachePolicy): AccountBalance {
        val groupedBuckets = getGroupedBucketInformation(cachePolicy)
        // The balance is delivered in cents
        val balance = groupedBuckets.balanceGroup.balanceValue.movePointLeft(2)
        return AccountBalance(balance)
    }

    suspend fun getGroupedBucketInformation(cachePolicy: CachePolicy): GroupedBuckets =
        cache.loadUsingCache(GROUPED_BUCKET_INFORMATION, cachePolicy, {
            brandTierApi.getGroupedBucketInformation()
        })

    fun getGroupedBucketInformationSingle(cachePolicy: CachePolicy): Single<GroupedBuckets> =
        rxSingle { getGroupedBucketInformation(cachePolicy) }

    companion object {
        /**
         * This is the key for the cached grouped bucket entry.
         */
        const val GROUPED_BUCKET_INFORMATION =
            "key_grouped_bucket_information_v2"
        const val ADDITIONAL_SERVICE =
            "key_additional_service"
    }
}
