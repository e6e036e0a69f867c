/*
 * Loads suggested upsell offers from the additional-service repository and picks a cache policy
 * from the refresh flag. A refresh always goes to the source; otherwise a result up to ten minutes
 * old may be reused. Any exception is logged and replaced by an empty holder. invokeSingle exposes
 * the same suspend call to RxJava callers.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.upsell

import logging.Logger
import kotlinx.coroutines.rx3.rxSingle
import cache.CachePolicy
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository

class OffersLoadUseCase @Inject constructor(
    private val additionalServiceRepository: AdditionalServiceRepository
) {

    companion object {
        /**
         * Number of minutes a cached result stays usable when no refresh is asked for.
         */
        private const val CACHE_TIME = 10L
    }

    fun invokeSingle(refresh: Boolean): Single<SuggestedOfferHolderDomainModel> {
        return rxSingle { invoke(refresh) }
    }

    suspend operator fun invoke(refresh: Boolean): SuggestedOfferHolderDomainModel {
        val cacheRequestOptions = if (refresh) {
            CachePolicy.FromSource()
        } else {
            CachePolicy.forMinutes(CACHE_TIME)
        }

        return try {
            additionalServiceRepository.getSuggestedPlans(cacheRequestOptions)
        } catch (e: Exception) {
            Logger.logError(e)
            // Callers get an empty text and an empty list instead of the error, so a failure and a
            // real empty answer look the same.
            SuggestedOfferHolderDomainModel(text = "", list = emptyList())
        }
    }
}
