/*
 * Fetches usage statistics for one StatsType through CacheManager and turns the coroutine-based
 * call into an RxJava Single with rxSingle. Each type has its own cache entry, keyed by the prefix
 * followed by the type's value.
 */
package repository

import cache.CacheManager
import cache.CachePolicy
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import lt.telnolor.pildyk_main.model.StatisticsData
import lt.telnolor.pildyk_main.model.types.StatsType
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi

/**
 * Usage statistics (aggregates) of one kind, cached per kind under the given policy.
 */
class StatisticsRepository(
    private val brandTierApi: BrandTierApi,
    private val cache: CacheManager
) {
    fun getStatistics(type: StatsType, cachePolicy: CachePolicy): Single<StatisticsData> = rxSingle {
        // For example, a type whose value is "data" is cached under "key_statistics_data". The
        // cache policy decides whether the API lambda runs at all.
        cache.loadUsingCache(KEY_STATISTICS + type.value, cachePolicy) {
            StatisticsData(brandTierApi.getStatistics(type.value))
        }
    }

    companion object {
        const val KEY_STATISTICS = "key_statistics_"
    }
}
