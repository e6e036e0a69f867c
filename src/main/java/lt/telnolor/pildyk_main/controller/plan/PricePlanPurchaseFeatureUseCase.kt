/*
 * Keeps a copy of the disabled feature set and answers whether card payment for a price plan is
 * turned off. The set starts empty, so the check returns false until a load succeeds. Both load
 * methods call the repository with a 15-minute cache policy.
 */
package lt.telnolor.pildyk_main.controller.plan

import app.credentials.DisabledFeaturesRepository
import cache.CachePolicy
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import lt.telnolor.pildyk_main.model.features.DisabledFeature
import lt.telnolor.pildyk_main.model.features.DisabledFeatures

class PricePlanPurchaseFeatureUseCase @Inject constructor(
    private val featuresRepository: DisabledFeaturesRepository,
) {

    private var disabledFeatures: DisabledFeatures = DisabledFeatures.asEmpty()

    fun isPaymentsUsingCardDisabled(): Boolean {
        return disabledFeatures.isDisabled(DisabledFeature.DisabledFeatureType.PP_PURCHASE_CREDIT_CARD)
    }

    suspend fun load() {
        val cachePolicy = CachePolicy.forMinutes(15)
        disabledFeatures = featuresRepository.fetchDisabledFeatures(cachePolicy)
    }

    fun loadAsCompletable(): Completable {
        // An error stores an empty set instead of failing, so the Completable completes and card
        // payments count as enabled.
        return featuresRepository.fetchDisabledFeaturesAsync(CachePolicy.forMinutes(15))
            .onErrorReturnItem(DisabledFeatures.asEmpty())
            .doOnSuccess { disabledFeatures ->
                this.disabledFeatures = disabledFeatures
            }
            .ignoreElement()
    }
}
