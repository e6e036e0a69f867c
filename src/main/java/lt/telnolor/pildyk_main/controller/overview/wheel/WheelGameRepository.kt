/*
 * Fronts the brand tier API for the wheel game: the prize value comes straight from the API, while
 * the spin status goes through the cache manager under one fixed key.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel

import kotlinx.coroutines.rx3.rxSingle
import cache.CacheManager
import cache.CachePolicy
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import lt.telnolor.pildyk_main.model.response.DataGiftResponse
import lt.telnolor.pildyk_main.model.response.GameStatusResponse
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi

class WheelGameRepository @Inject constructor(
    private val brandTierApi: BrandTierApi,
    private val cache: CacheManager
) {
    fun fetchPrizeValue() : Single<DataGiftResponse> =
        brandTierApi.fetchPrizeValue()

    // Serves the spin status from the cache according to the policy, loading it from the API when needed.
    fun getIfCanSpinWheel(cachePolicy: CachePolicy) : Single<GameStatusResponse> = rxSingle {
        // rxSingle runs this suspending load once per subscription and turns its result or
        // exception into the Single's success or error.
        cache.loadUsingCache<GameStatusResponse>(
            WHEEL_GAME,
            cachePolicy,
            { brandTierApi.getIfCanSpinWheel() }
        )
    }

    companion object {
        /**
         * Key for the cached spin status, shared by every cache policy.
         */
        const val WHEEL_GAME = "key_wheel_game"
    }
}
