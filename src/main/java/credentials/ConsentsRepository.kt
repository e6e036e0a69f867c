/*
 * Passes consent reads and writes straight to BrandTierApi, with no caching or scheduling of its
 * own.
 */
package credentials

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import lt.telnolor.pildyk_main.model.Consent
import lt.telnolor.pildyk_main.model.ConsentAgreementStatus
import lt.telnolor.pildyk_main.model.request.UpdateConsentRequest
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi

/**
 * The user's marketing consents: read all, or change one.
 */
class ConsentsRepository(private val brandTierApi: BrandTierApi) {

    fun loadConsents(): Single<List<Consent>> = brandTierApi.getConsents()

    fun updateConsent(consentType: Int, status: ConsentAgreementStatus): Completable =
        brandTierApi.updateConsent(listOf(UpdateConsentRequest(consentType, status.toInt())))
}
